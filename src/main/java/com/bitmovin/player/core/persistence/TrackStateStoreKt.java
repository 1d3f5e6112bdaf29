/*
 * Static helper that builds a TrackStateStore over the given file.
 */
package com.bitmovin.player.core.persistence;

import java.io.File;

public final class TrackStateStoreKt {
    public static final TrackStateStore createTrackStateStore(File file) {
        return new TrackStateStore(file);
    }
}
