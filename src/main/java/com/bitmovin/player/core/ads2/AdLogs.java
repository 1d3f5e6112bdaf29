/*
 * Holds one logger named after CompositeAdPlayer, created when the class loads; CompositeAdPlayer
 * logs through it.
 */
package com.bitmovin.player.core.ads2;

import logging.Logger;
import logging.LoggerFactory;

public final class AdLogs {
    private static final Logger LOGGER = LoggerFactory.getLogger(CompositeAdPlayer.class);

    public static final Logger getLogger() {
        return LOGGER;
    }
}
