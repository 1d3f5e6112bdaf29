package app.proximity.store;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import encoding.ByteEncoder;

import keys.StorageKeys;

import storage.KeyValueStore;

/**
 * The field types depend on the constructor mode, so every use casts them to the type that mode
 * stored.
 */
public final class EncodedPageCache {
    public static EncodedPageCache instance;
    public Object store;
    public Serializable memoryCache;

    /**
     * Load the bytes using the provided key. The cache will first check the in memory storage, if the data has been found the
     * byte array will be returned from the in memory storage, otherwise the backing store will be queried.
     *
     * @param key The key used to identify and store the data
     */
    public final byte[] loadBytes(String key) {
        // Only valid for a cache built in a mode other than 1; in mode 1 these casts throw
        // ClassCastException.
        byte[] bytes = (byte[]) ((LinkedHashMap) memoryCache).get(key);
        if (bytes == null) {
            String storageKey = StorageKeys.toStorageKey(key);
            String str = (String) ((KeyValueStore) store).entries.get(storageKey, String.class);
            // A stored literal "null" is treated the same as a missing entry.
            if (str != null && !str.contentEquals("null")) {
                byte[] bytes2 = ByteEncoder.decode(str);
                ((LinkedHashMap) memoryCache).put(key, bytes2);
                return bytes2;
            } else {
                return null;
            }
        } else {
            return bytes;
        }
    }

    // mode 1 holds two counters instead of the store and the in-memory byte cache
    public EncodedPageCache(int mode) {
        if (mode != 1) {
            store = new KeyValueStore<>();
            memoryCache = new LinkedHashMap<>();
            return;
        }
        store = new AtomicInteger();
        memoryCache = new AtomicInteger();
    }
}
