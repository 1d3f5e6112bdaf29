package app.gimbal;

import android.content.SharedPreferences;

import app.json.JsonEncodeException;
import logging.Logger;
import lombok.SneakyThrows;

import java.io.IOException;
import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Keyed cache with memory in front of preferences; subclasses must extend AbstractPrefsCache,
 * because the methods cast this.
 */
public abstract class AbstractKeyedCache<K, V> {

    public ConcurrentHashMap<K, V> memory;

    public AbstractKeyedCache() {
        this.memory = new ConcurrentHashMap();
    }

    /**
     * override in subclasses to return appropriate idOf key from object value
     */
    public abstract K idOf(V value);

    /**
     * Deletes this staged for transaction atomic action
     *
     * @param transaction staged for atomic action
     * @param id          identifier of object to remove
     */
    public abstract void deleteInTransaction(Transaction2 transaction, K id);

    /**
     * Saves this staged for transaction atomic action
     *
     * @param transaction staged for atomic action
     * @param value       object to save
     */
    @SneakyThrows
    public final void saveInTransaction(Transaction2 transaction, V value) {
        // Memory is updated before the transaction check, so a wrong transaction still leaves the
        // new value in memory.
        put(idOf(value), value);
        AbstractPrefsCache prefsCache = (AbstractPrefsCache) this;
        synchronized (prefsCache.prefs) {
            AbstractPrefsCache.CacheTransaction current = prefsCache.currentTransaction;
            // Only the cache's current transaction may stage writes; any other one throws.
            if (transaction != current) {
                throw new IllegalStateException("Transaction in not the current transaction");
            }
            SharedPreferences.Editor editor = current.editor;
            try {
                // The stored key is idOf(value).toString(), so get must look the entry up with the
                // same string form.
                editor.putString(prefsCache.idOf(value).toString(), prefsCache.encrypt(prefsCache.mapper.toJson(value)));
            } catch (JsonEncodeException ex) {
                Objects.requireNonNull(AbstractPrefsCache.log);
                // SneakyThrows lets this checked IOException escape, even though the method
                // declares none.
                throw new IOException("Json Mapping failed", ex);
            }
        }
    }

    public abstract Iterator<V> iterator();

    public final void save(V v) {
        // finish runs in finally, so the transaction is closed even when staging throws.
        AbstractPrefsCache.CacheTransaction n = ((AbstractPrefsCache) this).startTransaction();
        try {
            saveInTransaction(n, v);
        } finally {
            n.finish();
        }
    }

    /**
     * Stores object in memory under given id; a null object clears the entry
     *
     * @param id    identifier of object
     * @param value object to store
     */
    public final void put(K id, V value) {
        // A null id is rejected, because the key is used as a map key and in toString.
        if (id == null) {
            throw new IllegalArgumentException("id cannot be null");
        }
        if (value == null) {
            memory.remove(id);
        } else {
            memory.put(id, value);
        }
    }

    /**
     * Gets object with given id
     *
     * @param id identifier of object to find
     * @return object in cache
     */
    public final V get(K id) {
        if (id == null) {
            throw new IllegalArgumentException("id cannot be null");
        }

        V cached = memory.get(id);
        if (cached == null) {

            K key = id;
            AbstractPrefsCache prefsCache = (AbstractPrefsCache)this;
            String string = prefsCache.prefs.getString(key.toString(), null);
            String decrypted = prefsCache.decrypt(string);
			V obj = null;
            if (decrypted != null) {
                try {
					// Bad stored JSON is swallowed, and obj stays null.
					obj = (V) prefsCache.mapper.getMember(prefsCache.type, decrypted);
                } catch (Exception ex) {
					Logger logger = (AbstractPrefsCache.log);
					ex.getMessage();
					Objects.requireNonNull(logger);
                }

                // With a null obj this removes any memory entry, so a corrupt record is reread
                // from prefs on every call.
                prefsCache.put(id, obj);
            }
            return obj;
        } else {
            return cached;
        }
    }

    /**
     * Deletes this object from cache
     *
     * @param id
     */
    public final void remove(K id) {
        AbstractPrefsCache.CacheTransaction n = ((AbstractPrefsCache) this).startTransaction();
        try {
            deleteInTransaction(n, id);
        } finally {
            n.finish();
        }
    }

    public static class Transaction2 {
    }
}
