/*
 * Both radii add the configured base radius to an accuracy term; ensureLoaded is called before the
 * Android properties are read, and 100 is the fallback passed to valueOrDefault.
 */
package app.location;

import app.gimbal.ServiceConfig;
import geofence.LocationSample;
import store.LocationStore;

/**
 * Calculates the entry radius and exit radius by using the accuracy and
 * the configured limits.
 */
public final class RadiusCalculator {

    public final LocationStore helper;
    public ServiceConfig settings;

    public RadiusCalculator(LocationStore helper, ServiceConfig context) {
        this.helper = helper;
        settings = context;
    }

    public final float entryRadius(LocationSample location) {
        float accuracy = location.accuracy;
        ServiceConfig serviceConfig = settings;
        serviceConfig.ensureLoaded();
        // Accuracy is capped: base 50, accuracy 150 and a cap of 100 give 150.
        float min = Math.min(
                accuracy,
                serviceConfig.valueOrDefault(serviceConfig.properties.getAndroidMaxEntryAccuracy(), 100)
        );
        return settings.getBaseRadius() + min;
    }

    public final float exitRadius(LocationSample location) {
        float accuracy = location.accuracy;
        int base = settings.getBaseRadius();
        ServiceConfig serviceConfig = settings;
        serviceConfig.ensureLoaded();
        // No cap on exit: base 50, accuracy 150 and hysteresis 100 give 300.
        return serviceConfig.valueOrDefault(serviceConfig.properties.getAndroidExitHysteresis(), 100) + base + accuracy;
    }
}
