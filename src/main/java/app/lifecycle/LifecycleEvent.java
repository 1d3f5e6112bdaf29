/*
 * Value object pairing an enum event type with the timestamp and sequence number copied from a
 * MeasurementPoint. equals and hashCode use all three fields, so two events are equal only when
 * type, time and sequence all match.
 */
package app.lifecycle;

import androidx.annotation.Nullable;

import app.measure.MeasurementPoint;

public final class LifecycleEvent<T extends Enum<T>> {
    public final T eventType;
    public final long timestamp;
    public final int sequenceNumber;

    public LifecycleEvent(T eventType, MeasurementPoint measurePoint) {
        this.eventType = eventType;
        timestamp = measurePoint.timestamp;
        sequenceNumber = measurePoint.sequenceNumber;
    }

    @Override
    public String toString() {
        return "LifecycleEvent{" +
                "eventType=" + eventType +
                ", timestamp=" + timestamp +
                ", sequenceNumber=" + sequenceNumber +
                '}';
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        // An exact class check rather than instanceof keeps equals symmetric; the class is final
        // either way.
        if (o == null || LifecycleEvent.class != o.getClass()) {
            return false;
        }
        LifecycleEvent<?> that = (LifecycleEvent<?>) o;
        return timestamp == that.timestamp &&
                sequenceNumber == that.sequenceNumber &&
                eventType == that.eventType;
    }

    @Override
    public int hashCode() {
        // eventType must be non-null, or hashCode throws NullPointerException.
        int result = eventType.hashCode();
        // Folds the 64-bit timestamp into an int by XORing its high and low halves, the same way
        // Long.hashCode does.
        result = 31 * result + (int) (timestamp ^ (timestamp >>> 32));
        result = 31 * result + sequenceNumber;
        return result;
    }
}
