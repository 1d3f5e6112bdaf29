/*
 * Holds one slf4j logger for the DRM classes. LoggerInitializer creates it on the first getLogger
 * call, and it is reused after that.
 */
package com.bitmovin.player.core.drm2;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.slf4j.Logger;

public final class DrmLoggers {
    private static final Lazy lazyLogger = LazyKt.lazy(LoggerInitializer.INSTANCE);

    public static final Logger getLogger() {
        return loadLogger();
    }

    private static final Logger loadLogger() {
        return (Logger) lazyLogger.getValue();
    }
}
