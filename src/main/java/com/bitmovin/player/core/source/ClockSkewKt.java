/*
 * Returns the given time minus the current clock, capped at 0.0, so any time ahead of now yields
 * 0.0.
 */
package com.bitmovin.player.core.source;

import com.bitmovin.player.core.factory.TimeUnits;

public final class ClockSkewKt {
    public static final double clampClockOffset(double time) {
        double offset = time - TimeUnits.millisToDouble(System.currentTimeMillis());
        return offset > 0.0 ? 0.0 : offset;
    }
}
