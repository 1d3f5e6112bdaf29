/*
 * Converts a CastSession's volume fraction to a whole percentage through the public
 * getVolumePercent wrapper; for example, 0.456 becomes 45.6 and rounds to 46.
 */
package com.bitmovin.player.core.cast;

import com.google.android.gms.cast.framework.CastSession;

import kotlin.math.MathKt;

public final class CastVolumeUtilsKt {
    private static final int computeVolumePercent(CastSession castSession) {
        return MathKt.roundToInt(castSession.getVolume() * 100);
    }

    public static final int getVolumePercent(CastSession castSession) {
        return computeVolumePercent(castSession);
    }
}
