/*
 * Returns the device's last known location and caches the LocationManager between calls. It
 * prefers an accurate passive fix and otherwise takes a network fix. The manager is fetched lazily
 * and dropped when permission is missing, so callers get null on the first call and whenever
 * permission is lacking.
 */
package app.location3;

import android.location.Location;
import android.location.LocationManager;

import app.model.LocationHolder;

import device.support.PermissionChecker;

import system.radio.LocationManagerProvider;

public final class LocationProvider {
    public static LocationProvider instance;
    public LocationManager locationManager;
    public LocationManagerProvider locationManagerSource;
    public PermissionChecker permissions;

    public LocationProvider(LocationManagerProvider locationManagerProvider, PermissionChecker permissionChecker) {
        this.locationManagerSource = locationManagerProvider;
        this.permissions = permissionChecker;
    }

    public final LocationHolder findLastKnownLocation() {
        // The first call, and the first after a permission loss, only fetches the manager and
        // returns null without querying it. A location can come from the next call at the
        // earliest.
        if (this.locationManager == null) {
            this.locationManager = this.locationManagerSource.getLocationManager();
            return null;
        } else if (this.permissions.hasLocationPermission()) {
            Location location = this.locationManager.getLastKnownLocation("passive");
            // Accuracy is a radius in meters. A passive fix of 120 m is returned; one of 300 m or
            // more falls through to the network provider, whose fix is taken at any accuracy.
            if (location != null && location.getAccuracy() < 300.0f) {
                return new LocationHolder(location, 0);
            }
            Location location2 = this.locationManager.getLastKnownLocation("network");
            if (location2 != null) {
                return new LocationHolder(location2, 0);
            }
            return null;
        } else {
            // Clearing the manager sends the next call back through the lazy-fetch branch, which
            // again returns null.
            this.locationManager = null;
            return null;
        }
    }
}
