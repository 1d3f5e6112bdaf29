/*
 * Holds a single logger for the PlaylistController class, created once in the static initializer
 * and returned by getLogger.
 */
package com.bitmovin.player.core.source;

public final class PlaylistLogHolder {

    private static final lt.b_2 logger;

    static {
        lt.b_2 playlistLogger = lt.d_2.b(PlaylistController.class);
        vn.k_2.e(playlistLogger, "getLogger(T::class.java)");
        logger = playlistLogger;
    }

    public static final lt.b_2 getLogger() {
        return logger;
    }
}
