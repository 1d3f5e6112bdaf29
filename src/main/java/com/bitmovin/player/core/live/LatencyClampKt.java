/*
 * Raises any latency below a fixed floor of TimeUnits.millisToDouble(25L) up to that floor and
 * returns other values unchanged.
 */
package com.bitmovin.player.core.live;

import com.bitmovin.player.core.factory.TimeUnits;

public final class LatencyClampKt {
    public static final double clampLatency(double latency) {
        return applyLatencyFloor(latency);
    }

    private static final double applyLatencyFloor(double latency) {
        double millisToDouble = TimeUnits.millisToDouble(25L);
        // NaN fails this test and passes through unchanged.
        if (latency < millisToDouble) {
            latency = millisToDouble;
        }
        return latency;
    }
}
