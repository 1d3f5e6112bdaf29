/*
 * Holds the expiring cache of transmitter records, stored under the name proximity.transmitters.
 */
package app.proximity.store;

import com.ralrelix.proximity.impl.TransmitterInternal;

import storage.ExpiringStore;

public final class TransmitterStore {
    public ExpiringStore<TransmitterInternal> transmitterCache = new ExpiringStore<>(TransmitterInternal.class, 5184000L, "proximity.transmitters");
}
