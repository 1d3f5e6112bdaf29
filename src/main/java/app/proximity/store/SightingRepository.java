/*
 * Records proximity sightings in a timed store and answers whether one is present; both methods
 * derive the key from the payload in the same way, so lookups match writes.
 */
package app.proximity.store;

import com.ralrelix.proximity.core.sighting.Sighting;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import encoding.ByteEncoder;

import storage.TimedObjectStore;
import storage.TimedStore;

public final class SightingRepository {
    public TimedObjectStore<Sighting> sightingStore = new TimedObjectStore<>(Sighting.class);

    // entries are keyed by the SHA-256 of the payload, or by the raw payload if SHA-256 is unavailable
    public final void recordSighting(Sighting sighting) {
        TimedStore store = sightingStore;
        String payload = sighting.getPayload();
        try {
            MessageDigest instance = MessageDigest.getInstance("SHA-256");
            // getBytes uses the platform default charset, so the hash depends on that charset.
            instance.update(payload.getBytes());
            payload = ByteEncoder.encode(instance.digest());
        } catch (NoSuchAlgorithmException unused) {
        }
        // If a timestamp already exists for the key, only the entry is replaced, so the original
        // timestamp stays; otherwise the store's own put handles a first write.
        if ((Long) store.timestamps.get(payload, Long.class) != null) {
            store.entries.put(payload, sighting);
        } else {
            store.put(payload, sighting);
        }
    }

    public final Boolean hasSighting(Sighting sighting) {
        TimedStore store = sightingStore;
        String payload = sighting.getPayload();
        try {
            MessageDigest instance = MessageDigest.getInstance("SHA-256");
            instance.update(payload.getBytes());
            payload = ByteEncoder.encode(instance.digest());
        } catch (NoSuchAlgorithmException unused) {
        }
        return store.get(payload, Sighting.class) != null;
    }
}
