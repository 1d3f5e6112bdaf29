/*
 * Holds an expiring string cache named proximity.payloads, with the same expiry value, 5184000, as
 * the transmitter cache.
 */
package app.proximity.store;

import storage.ExpiringStore;

public final class PayloadStore {
    public Object payloadCache;
    public static PayloadStore instance;

    // mode 1 leaves the cache unset
    public PayloadStore(int mode) {
        if (mode != 1) {
            payloadCache = new ExpiringStore<>(String.class, 5184000L, "proximity.payloads");
            return;
        }
    }
}
