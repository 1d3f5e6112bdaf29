/*
 * Exposes a logger named after ImaAdPlayer, created through AdLoggersFactory the first time
 * getLogger is called and reused after that.
 */
package com.bitmovin.player.core.ads2;

import logging.Logger;
import stdlib.Lazy;
import stdlib.LazyKt;

public final class AdLoggers {
    private static final Lazy lazyLogger = LazyKt.lazy(AdLoggersFactory.INSTANCE);

    public static final Logger getLogger() {
        return resolveLogger();
    }

    private static final Logger resolveLogger() {
        return (Logger) lazyLogger.getValue();
    }
}
