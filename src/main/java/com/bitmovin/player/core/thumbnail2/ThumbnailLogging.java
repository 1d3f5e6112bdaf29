/*
 * Holds one shared logger, created once during class initialization from
 * WebVttThumbnailTrackLoader.class and returned by getLogger2, so every caller gets the same
 * instance.
 */
package com.bitmovin.player.core.thumbnail2;

import lt.Logger;
import lt.LoggerFactory;

import vn.Intrinsics;

public final class ThumbnailLogging {
    private static final Logger logger;

    public static final Logger getLogger2() {
        return logger;
    }

    static {
        Logger trackLoaderLogger = LoggerFactory.b(WebVttThumbnailTrackLoader.class);
        Intrinsics.e(trackLoaderLogger, "getLogger(T::class.java)");
        logger = trackLoaderLogger;
    }
}
