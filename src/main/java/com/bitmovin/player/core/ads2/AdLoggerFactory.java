/*
 * Supplies, on demand, a logger named after AdManifestLoader; AdRenderingHelper hands the shared
 * INSTANCE to a lazy holder, so the logger is built only on first use.
 */
package com.bitmovin.player.core.ads2;

import functions.Function0;
import jvminternal.Lambda;
import logging.Logger;
import logging.LoggerFactory;

final class AdLoggerFactory extends Lambda<Logger> implements Function0<Logger> {
    public static final AdLoggerFactory INSTANCE = new AdLoggerFactory();

    public AdLoggerFactory() {
        super(0);
    }

    @Override
    public final Logger invoke() {
        return LoggerFactory.getLogger(AdManifestLoader.class);
    }
}
