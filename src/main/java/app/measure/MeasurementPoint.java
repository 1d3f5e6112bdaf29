/*
 * Immutable pair of a timestamp and a sequence number. Equality and the hash both use the two
 * fields, so points can serve as map keys or set members.
 */
package app.measure;

public final class MeasurementPoint {

    public final long timestamp;

    public final int sequenceNumber;

    public MeasurementPoint(long timestamp, int sequenceNumber) {
        this.timestamp = timestamp;
        this.sequenceNumber = sequenceNumber;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || MeasurementPoint.class != o.getClass()) {
            return false;
        }
        MeasurementPoint other = (MeasurementPoint) o;
        return this.sequenceNumber == other.sequenceNumber && this.timestamp == other.timestamp;
    }

    @Override
    public int hashCode() {
        // Example: sequence 2 and timestamp 5 give 2 * 31 + (5 ^ 0) = 67. The XOR folds the high
        // 32 bits into the low ones before the cast.
        int ret = sequenceNumber;
        ret = ret * 31 + (int) (timestamp ^ (timestamp >>> 32));
        return ret;
    }

    @Override
    public String toString() {
        return "MeasurementPoint{" +
                "sequenceNumber=" + sequenceNumber +
                ", timestamp=" + timestamp +
                '}';
    }
}
