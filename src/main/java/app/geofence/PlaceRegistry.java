package app.geofence;

import device.support.AbstractPrefsCache;
import logging.Logger;

/**
 * Holds a prefs-cache delegate and a class logger; beyond storing the delegate it has no behavior.
 */
public final class PlaceRegistry {
    public static final Logger LOG = new Logger(PlaceRegistry.class.getName());
    public AbstractPrefsCache delegate;

    public PlaceRegistry(AbstractPrefsCache delegate) {
        this.delegate = delegate;
    }
}
