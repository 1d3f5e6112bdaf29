/*
 * Keeps a location set through setLocation and returns it first; without one it reads the network
 * provider's last known location through a lazily fetched LocationManager. Both accessors
 * synchronize on the instance, and publish forwards non-null events to the LocationSource given at
 * construction.
 */
package app.location;

import android.location.Location;
import android.location.LocationManager;

import core.LocationSource;
import geofence.LocationEvent;
import geofence.LocationProvider;
import geofence.LocationSample;
import platform.LocationManagerProvider;
import device.support.PermissionChecker;

/**
 * Returns the location that was set last, otherwise the last known network location.
 */
public final class NetworkLocationProvider implements LocationProvider {

    public final LocationSource listenerSink;

    public LocationManagerProvider locationProvider;
    public LocationSample lastLocation;
    public LocationManager locationManager;
    public PermissionChecker permissionChecker;

    public NetworkLocationProvider(LocationSource listener, LocationManagerProvider location, PermissionChecker permission) {
        this.listenerSink = listener;
        this.locationProvider = location;
        this.permissionChecker = permission;
    }

    @Override
    public final synchronized void setLocation(LocationSample location) {
        lastLocation = location;
    }

    @Override
    public final synchronized LocationSample getLocation() {
        if (lastLocation != null) {
            return lastLocation;
        }
        if (locationManager == null) {
            // The call that fetches the manager returns null without reading a location, so the
            // first lookup after construction or after a permission loss yields nothing and the
            // next one queries the device.
            this.locationManager = locationProvider.getLocationManager();
        } else {
            // without the permission the cached location manager is dropped
            if (permissionChecker.hasLocationPermission()) {
                final Location deviceLocation = this.locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                // A missing last known location becomes null rather than an empty sample.
                return (deviceLocation == null) ? null : new LocationSample(deviceLocation);
            } else {
                locationManager = null;
            }
        }
        return null;
    }

    @Override
    public final void publish(LocationEvent locationEvent) {
        if (locationEvent != null) {
            listenerSink.publish(locationEvent);
        }
    }
}
