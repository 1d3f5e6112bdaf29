/*
 * Persists the set of geofence request IDs registered with the geofencing client, stored as one
 * String array under a single SharedPreferences key. Callers read a copy with getUuids, change it,
 * and write it back with saveUuids while holding the store's lock.
 */
package location;

import android.content.SharedPreferences;

import java.io.IOException;
import java.util.Collections;
import java.util.Set;

import app.gimbal.LocationDatabase;
import logging.Logger;

public final class FenceUuidStore {
    public static final Logger logger = new Logger(FenceUuidStore.class.getName());
    private static final String LOCATION_KEY = "requested_geofence_uuids";
    public SharedPreferences prefs;
    public UuidArrayPreference uuidPref;

    public final class UuidArrayPreference extends LocationDatabase {
        @Override
        public final Object keyFor(Object obj) {
            String[] strArr = (String[]) obj;
            return FenceUuidStore.LOCATION_KEY;
        }

        public UuidArrayPreference() {
            super(FenceUuidStore.this.prefs, String[].class);
        }
    }

    public FenceUuidStore(SharedPreferences sharedPreferences) {
        // prefs must be set before UuidArrayPreference is built, because that constructor passes
        // prefs to its superclass.
        this.prefs = sharedPreferences;
        this.uuidPref = new UuidArrayPreference();
    }

    /**
     * Each call builds a fresh set, which is empty if nothing is stored and never contains null
     * entries.
     */
    public final Set<String> getUuids() {
        String[] uuidsFromPrefs = (String[]) this.uuidPref.read(LOCATION_KEY);
        UniqueStringSet uuidSet = new UniqueStringSet();
        if (uuidsFromPrefs != null) {
            Collections.addAll(uuidSet, uuidsFromPrefs);
        }

        return uuidSet;
    }

    public final void saveUuids(Set<String> uuids) {
        try {
            this.uuidPref.write(uuids.toArray(new String[0]));
        } catch (IOException e) {
            // The previously stored set is kept.
        }
    }
}
