package app.geofence;

import app.beacon3.ReceiverLifecycle;
import settings.SettingsStore;

/**
 * A receiver lifecycle that also hands out its location source, place callbacks and settings
 * store.
 */
public interface PlaceMonitor extends ReceiverLifecycle {
    LocationSource getLocationSource();

    GeofenceCallbacks getPlaceCallbacks();

    SettingsStore getSettings();
}
