/*
 * Creates a logger named after ImaAdPlayer when invoked; AdLoggers wraps the shared INSTANCE in a
 * lazy holder, so the logger is built on first use rather than when the class loads.
 */
package com.bitmovin.player.core.ads2;

import functions.Function0;
import jvminternal.Lambda;
import logging.Logger;
import logging.LoggerFactory;

final class AdLoggersFactory extends Lambda<Logger> implements Function0<Logger> {
    public static final AdLoggersFactory INSTANCE = new AdLoggersFactory();

    public AdLoggersFactory() {
        super(0);
    }

    @Override
    public final Logger invoke() {
        return LoggerFactory.getLogger(ImaAdPlayer.class);
    }
}
