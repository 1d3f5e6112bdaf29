/*
 * Holds one lazily created manager bound to CoreServices and, through enable, switches on
 * established locations in the location component's user session. enable locks the component and
 * then its session. It flushes the session, clears the session's established cache, writes the
 * enabled flag to the preference store, and refreshes the component while still holding the
 * component lock.
 */
package app.gimbal2;

import com.ralrelix.android.Circle;
import com.ralrelix.android.Coordinate;
import com.ralrelix.android.EstablishedLocation;

import bootstrap.Bootstrap;
import core.CoreServices;
import location.LocationComponent;
import logging.LogWrapper;
import session.PreferenceStore;
import app.gimbal.UserSession;
import device.support.TypeKey;

/**
 * Lifecycle management for Gimbal established locations subsystem.
 */
public final class EstablishedLocationsManager {
    public static final LogWrapper logger =
            new LogWrapper(EstablishedLocationsManager.class.getName());

    public static EstablishedLocationsManager instance;
    public CoreServices core;

    static {
        // Creates type keys for the three location model classes when the class loads; the keys
        // are not stored in any field here.
        new TypeKey<>(EstablishedLocation.class);
        new TypeKey<>(Circle.class);
        new TypeKey<>(Coordinate.class);
    }

    public EstablishedLocationsManager() {
        Bootstrap bootstrap = Bootstrap.getInstance();
        core = CoreServices.getInstance();
    }

    /**
     * If the constructor throws, the error is logged and null is returned, and the next call tries
     * to construct the manager again.
     */
    public synchronized static EstablishedLocationsManager getInstance() {
        if (instance == null) {
            try {
                instance = new EstablishedLocationsManager();
            } catch (Exception ex) {
                logger.delegate.error("Unable to create EstablishedLocationsManager", new Object[]{ex});
            }
        }
        return instance;
    }

    //-------------------------------------------------------------------------
    // Api
    //-------------------------------------------------------------------------

    public final void enable() {
        LocationComponent lc = core.locationComponent;
        synchronized (lc) {
            // The flush happens under the component lock, before the cache reset and flag write,
            // so these steps run as one sequence for other threads that lock the component.
            lc.session.flush();
            UserSession session = lc.session;
            synchronized (session) {
                // Clearing establishedCache and writing the flag both happen under the session
                // lock, so threads that lock the session see the two changes together.
                session.establishedCache = null;
                PreferenceStore s = session.store;
                s.putBoolean("Established_Locations_Enabled", true);
            }
            lc.refresh();
        }
    }
}
