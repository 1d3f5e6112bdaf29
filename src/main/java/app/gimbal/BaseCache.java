/*
 * Holds objects in an in-memory map keyed by string and backs them with the SharedPreferences of
 * the PrefsCache subclass: put writes through to memory and commits a JSON, possibly encrypted,
 * entry, while get reads memory first and falls back to the stored entry.
 */
package app.gimbal;

import android.content.SharedPreferences;

import logging.Logger;

import java.io.IOException;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

public class BaseCache {
    public ConcurrentHashMap memory;

    public BaseCache() {
        memory = new ConcurrentHashMap();
    }

    /**
     * Memory is updated before the prefs commit, so a JSON encode failure throws IOException after
     * the in-memory value has already changed; a null obj removes only the memory entry and still
     * hands null to putWithBackup.
     */
    public final void put(String str, Object obj) throws IOException {
        if (obj == null) {
            memory.remove(str);
        } else {
            memory.put(str, obj);
        }
        // The cast requires every instance to be a PrefsCache, and locking on prefs serialises
        // writers sharing that store.
        PrefsCache prefsCache = (PrefsCache) this;
        synchronized (prefsCache.prefs) {
            SharedPreferences.Editor editor = prefsCache.prefs.edit();
            prefsCache.putWithBackup(editor, str, obj);
            editor.commit();
        }
    }

    public final <T> T get(final String key, final Class<T> type) {

        Object obj = memory.get(key);
        if (obj == null) {
            PrefsCache prefsCache = (PrefsCache)this;
            String string = prefsCache.prefs.getString(key, null);
            String decrypted = prefsCache.decrypt(string);
            if (decrypted != null) {
                try {
                    // On a memory miss the stored string is decoded into type; if decoding throws,
                    // obj stays null, nothing is cached and the caller gets null.
                    Object member = prefsCache.mapper.getMember(type, decrypted);
                    if (member == null) {
                        memory.remove(key);
                    } else {
                        memory.put(key, member);
                    }
                    obj = member;
                }
                catch (Exception ex) {
					Logger logger = PrefsCache.log;
					ex.getMessage();
					Objects.requireNonNull(logger);
                }
            }
        }
        else {
            // A cached object of another class throws instead of being returned, e.g. an Integer
            // stored under a key later read as String.
            if (!type.isAssignableFrom(obj.getClass())) {
                throw new IllegalStateException(obj.getClass().getName() + " is not " + type.getName());
            }
        }
        return (T) obj;
    }
}
