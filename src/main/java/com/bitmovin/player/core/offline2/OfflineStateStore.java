/*
 * Keeps per-track offline states in a concurrent map keyed by the TrackStateKey of each stream
 * key. NotDownloaded is never stored: setting it removes the entry, and getState returns it for
 * any absent key.
 */
package com.bitmovin.player.core.offline2;

import com.bitmovin.player.api.offline.options.OfflineOptionEntryState;

import java.util.concurrent.ConcurrentHashMap;

import md.StreamKey;

import org.jetbrains.annotations.NotNull;

public class OfflineStateStore {

    private final ConcurrentHashMap<TrackStateKey, OfflineOptionEntryState> states;

    public OfflineStateStore() {
        states = new ConcurrentHashMap<>();
    }

    @NotNull
    public final OfflineOptionEntryState getState(@NotNull StreamKey key) {
        OfflineOptionEntryState state = states.get(OfflineKeyFactory.createKey(key));
        return state == null ? OfflineOptionEntryState.NotDownloaded : state;
    }

    public void clear() {
        states.clear();
    }

    public final void setState(@NotNull StreamKey key, @NotNull OfflineOptionEntryState value) {
        if (value == OfflineOptionEntryState.NotDownloaded) {
            states.remove(OfflineKeyFactory.createKey(key));
        } else {
            states.put(OfflineKeyFactory.createKey(key), value);
        }
    }
}
