/*
 * Tests a quality id against "auto" by passing both and a true flag to lq.r_2.u.
 */
package com.bitmovin.player.core.tracks;

public final class AutoQualityUtils {
    public static final boolean isAutoQuality(String id) {
        return isAutoId(id);
    }

    private static final boolean isAutoId(String id) {
        return lq.r_2.u(id, "auto", true);
    }
}
