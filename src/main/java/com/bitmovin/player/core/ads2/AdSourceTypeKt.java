/*
 * Resolves an item's ad source type and holds the logger shared by the ad loading code, named
 * after AdLoaderManager.
 */
package com.bitmovin.player.core.ads2;

import com.bitmovin.player.api.advertising.AdSourceType;

import lt.Logger;
import lt.LoggerFactory;
import vn.Intrinsics;

public final class AdSourceTypeKt {
    private static final Logger logger = LoggerFactory.b(AdLoaderManager.class);

    public static final AdSourceType getAdSourceType(ScheduledAdItem scheduledAdItem) {
        Intrinsics.f(scheduledAdItem, "<this>");
        // An item with no sources maps to Unknown instead of indexing an empty array; otherwise
        // the type comes from the source at getSourceIndex.
        return scheduledAdItem.getAdItem().getSources().length == 0 ? AdSourceType.Unknown : scheduledAdItem.getAdItem().getSources()[scheduledAdItem.getSourceIndex()].getType();
    }

    public static final Logger getLogger() {
        return logger;
    }
}
