/*
 * Holds the difference between wall-clock time and monotonic time, in milliseconds and in
 * nanoseconds; adding it to a later monotonic reading gives an estimated wall-clock time.
 */
package app.config;

import java.util.concurrent.TimeUnit;

public final class TimeSample {
    public final long timeOffsetMillis;
    public final long timeOffsetNanos;

    public TimeSample(long wallClockTimestamp, long monotonicClockTimestampMillis, long monotonicClockTimestampNanos) {
        this.timeOffsetMillis = wallClockTimestamp - monotonicClockTimestampMillis;
        this.timeOffsetNanos = TimeUnit.MILLISECONDS.toNanos(wallClockTimestamp) - monotonicClockTimestampNanos;
    }
}
