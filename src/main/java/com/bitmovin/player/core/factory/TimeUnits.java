/*
 * Converts between millisecond values and coarser units, delegating double conversions to
 * BitrateUtils.
 */
package com.bitmovin.player.core.factory;

public final class TimeUnits {
    public static final long millisToSeconds(long value) {
        // Integer division truncates toward zero: 1999 gives 1 and -1500 gives -1.
        return value / 1000;
    }

    public static final long secondsToMillis(double d) {
        return unitsToMillis(toLongUnits(d));
    }

    public static final long unitsToMillis(long value) {
        // Products beyond the long range wrap around silently, as Java long arithmetic does.
        return value * 1000;
    }

    public static final long toLongUnits(double d) {
        return BitrateUtils.fromDouble(d);
    }

    public static final double millisToDouble(long value) {
        return BitrateUtils.INSTANCE.toDouble(value);
    }
}
