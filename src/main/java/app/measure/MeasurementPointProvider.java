/*
 * Builds a MeasurementPoint from the clock's current time and the next value of the static
 * SequenceCounter.
 */
package app.measure;

import app.config.MonotonicClock;

import app.sequence.SequenceCounter;

public final class MeasurementPointProvider {

    public final MonotonicClock clock;

    public MeasurementPointProvider(MonotonicClock clock) {
        this.clock = clock;
    }

    public MeasurementPoint measure() {
        return new MeasurementPoint(clock.getTime(), SequenceCounter.next());
    }
}
