/*
 * Plain holder for a pickup place: name, identifier, address, attributes, geofence shapes, beacon
 * data, an entry delay and an organization id. Every getter and setter only reads or writes its
 * field. equals and hashCode both use all ten fields, so two places are equal only when every
 * field matches.
 */
package com.ralrelix.internal.orders;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrelix.android.Beacon;
import com.ralrelix.proguard.Keep;
import com.ralrelix.protocol.ibeacon.BeaconSettings;
import com.qsl.faar.protocol.GeoFenceCircle;
import com.qsl.faar.protocol.GeoFencePolygon;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PickupPlace implements Keep {
    private String address;
    /**
     * Starts as an empty map, so getAttributes on a fresh instance returns a non-null value.
     */
    private Map<String, String> attributes = new HashMap<>();
    private BeaconSettings beaconSettings;
    private List<Beacon> beacons;
    private int entryDelayInSeconds;
    private GeoFenceCircle geoFenceCircle;
    private GeoFencePolygon geoFencePolygon;
    private String identifier;
    private String name;
    private int organizationId;

    /**
     * Compares the two int fields first, then each reference field with null-safe equality in
     * which two nulls count as equal. The beacons list is compared element by element through
     * List.equals.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PickupPlace place = (PickupPlace)o;

        if (entryDelayInSeconds != place.entryDelayInSeconds) return false;
        if (organizationId != place.organizationId) return false;
        if (name != null ? !name.equals(place.name) : place.name != null) return false;
        if (identifier != null ? !identifier.equals(place.identifier) : place.identifier != null) return false;
        if (attributes != null ? !attributes.equals(place.attributes) : place.attributes != null) return false;
        if (geoFenceCircle != null ? !geoFenceCircle.equals(place.geoFenceCircle) : place.geoFenceCircle != null) return false;
        if (geoFencePolygon != null ? !geoFencePolygon.equals(place.geoFencePolygon) : place.geoFencePolygon != null) return false;
        if (beaconSettings != null ? !beaconSettings.equals(place.beaconSettings) : place.beaconSettings != null) return false;
        if (beacons != null ? !beacons.equals(place.beacons) : place.beacons != null) return false;
        return address != null ? address.equals(place.address) : place.address == null;
    }

    public @Nullable
    String getAddress() {
        return address;
    }

    /**
     * Returns the stored map itself, so callers who change it change this place.
     */
    public @NonNull
    Object getAttributes() {
        return attributes;
    }

    @Nullable
    public BeaconSettings getBeaconSettings() {
        return beaconSettings;
    }

    public @Nullable
    List<Beacon> getBeacons() {
        return beacons;
    }

    public int getEntryDelayInSeconds() {
        return entryDelayInSeconds;
    }

    public @Nullable
    GeoFenceCircle getGeoFenceCircle() {
        return geoFenceCircle;
    }

    public @Nullable
    GeoFencePolygon getGeoFencePolygon() {
        return geoFencePolygon;
    }

    /**
     * identifier has no default value, so it must be set before this non-null getter is relied on;
     * the same holds for name and getName.
     */
    public @NonNull
    String getIdentifier() {
        return identifier;
    }

    public @NonNull
    String getName() {
        return name;
    }

    public int getOrganizationId() {
        return organizationId;
    }

    /**
     * Uses the same fields as equals, so equal places hash alike. Example: with only
     * entryDelayInSeconds set to 5 and the map empty, the seven reference terms give 0, then
     * 31*0+5 = 5, 31*5+0 = 155 for organizationId, and 31*155+0 = 4805 for a null address.
     */
    @Override
    public int hashCode() {
        int result = name != null ? name.hashCode() : 0;
        result = 31 * result + (identifier != null ? identifier.hashCode() : 0);
        result = 31 * result + (attributes != null ? attributes.hashCode() : 0);
        result = 31 * result + (geoFenceCircle != null ? geoFenceCircle.hashCode() : 0);
        result = 31 * result + (geoFencePolygon != null ? geoFencePolygon.hashCode() : 0);
        result = 31 * result + (beaconSettings != null ? beaconSettings.hashCode() : 0);
        result = 31 * result + (beacons != null ? beacons.hashCode() : 0);
        result = 31 * result + entryDelayInSeconds;
        result = 31 * result + organizationId;
        result = 31 * result + (address != null ? address.hashCode() : 0);
        return result;
    }

    public void setAddress(@Nullable String address) {
        this.address = address;
    }

    /**
     * Keeps the caller's map rather than a copy, so later edits to that map show up here and in
     * equals and hashCode.
     */
    public void setAttributes(@NonNull Map<String, String> attributes) {
        this.attributes = attributes;
    }

    public void setBeaconSettings(@Nullable BeaconSettings beaconSettings) {
        this.beaconSettings = beaconSettings;
    }

    public void setBeacons(@Nullable List<Beacon> beacons) {
        this.beacons = beacons;
    }

    public void setEntryDelayInSeconds(int entryDelayInSeconds) {
        this.entryDelayInSeconds = entryDelayInSeconds;
    }

    public void setGeoFenceCircle(@Nullable GeoFenceCircle geoFenceCircle) {
        this.geoFenceCircle = geoFenceCircle;
    }

    public void setGeoFencePolygon(@Nullable GeoFencePolygon geoFencePolygon) {
        this.geoFencePolygon = geoFencePolygon;
    }

    public void setIdentifier(@NonNull String identifier) {
        this.identifier = identifier;
    }

    public void setName(@NonNull String name) {
        this.name = name;
    }

    public void setOrganizationId(int organizationId) {
        this.organizationId = organizationId;
    }
}
