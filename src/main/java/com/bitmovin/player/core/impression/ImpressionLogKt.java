/*
 * Supplies a single class-level Logger, obtained for DefaultImpressionService when the class
 * loads. It also builds log tags from a ConfigService: the name, followed by a colon and the
 * suffix when the suffix is non-null.
 */
package com.bitmovin.player.core.impression;

import com.bitmovin.player.core.source.ConfigService;

import lt.Logger;
import lt.LoggerFactory;
import vn.Intrinsics;

public final class ImpressionLogKt {
    private static final Logger logger;

    static {
        Logger instance = LoggerFactory.b(DefaultImpressionService.class);
        Intrinsics.e(instance, "getLogger(T::class.java)");
        logger = instance;
    }

    public static final String toLogTag(ConfigService configService) {
        return buildTag(configService);
    }

    public static final Logger getLogger4() {
        return logger;
    }

    private static final String buildTag(ConfigService configService) {
        StringBuilder builder = new StringBuilder().append(configService.getName());
        String suffix = configService.getSuffix();
        String separatedSuffix;
        // The concatenation is never null, so only a null suffix gives the empty string; name "x"
        // with suffix "y" gives "x:y", and with no suffix just "x".
        if (suffix == null || (separatedSuffix = ":" + suffix) == null) {
            separatedSuffix = "";
        }
        return builder.append(separatedSuffix).toString();
    }
}
