/*
 * Converts a stream key into a TrackStateKey built from the same period, group and stream indices.
 */
package com.bitmovin.player.core.offline2;

import md.StreamKey;

import org.jetbrains.annotations.NotNull;

public final class OfflineKeyFactory {

    @NotNull
    public static TrackStateKey createKey(@NotNull StreamKey renderer) {
        return toKey(renderer);
    }

    private static TrackStateKey toKey(@NotNull StreamKey key) {
        return new TrackStateKey(key.periodIndex, key.groupIndex, key.streamIndex);
    }
}
