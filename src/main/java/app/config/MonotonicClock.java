/*
 * Reports wall-clock milliseconds computed from the monotonic elapsed-realtime clock plus an
 * offset captured once when the class loads, so later system clock changes do not shift results.
 */
package app.config;

import android.os.SystemClock;

public final class MonotonicClock {
    public static final MonotonicClock instance;

    static {

        final TimeSample sample = new TimeSample(System.currentTimeMillis(), SystemClock.elapsedRealtime(),
                SystemClock.elapsedRealtimeNanos());
        instance = new MonotonicClock(sample);
    }

    public final TimeSample timeSample;

    public MonotonicClock(TimeSample timeSample) {
        this.timeSample = timeSample;
    }

    public final long getTime() {
        // Example: an offset of 1000 and an elapsed time of 50 give 1050.
        final long wallClockMillis = timeSample.timeOffsetMillis + SystemClock.elapsedRealtime();
        return wallClockMillis;
    }

    public static long now() {
        return instance.getTime();
    }
}
