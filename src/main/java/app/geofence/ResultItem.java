package app.geofence;

import com.qsl.faar.protocol.Place;
import com.qsl.faar.protocol.PlaceEventType;

/**
 * Records one place event: the place, its event type, a timestamp, and coordinates copied from a
 * LocationFix. equals and hashCode cover all five fields, comparing coordinates by bit pattern.
 * toString shows only the event type and the place name.
 */
public final class ResultItem {
    public Place place;
    public PlaceEventType eventType;
    public Long timestamp;
    public double latitude;
    public double longitude;

    /**
     * fix must not be null. Only its latitude and longitude are kept, and its accuracy, provider
     * and time are dropped. timestamp is passed separately and need not match fix.time.
     */
    public ResultItem(Place place, PlaceEventType eventType, Long timestamp, LocationFix fix) {
        this.place = place;
        this.eventType = eventType;
        this.timestamp = timestamp;
        this.latitude = fix.latitude;
        this.longitude = fix.longitude;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null) {
            return false;
        }
        if (this.getClass() != other.getClass()) {
            return false;
        }

        ResultItem item = (ResultItem) other;

        // Bit-pattern comparison makes NaN equal to NaN and 0.0 unequal to -0.0, matching
        // hashCode.
        if (Double.doubleToLongBits(this.latitude) != Double.doubleToLongBits(item.latitude)) {
            return false;
        }
        if (Double.doubleToLongBits(this.longitude) != Double.doubleToLongBits(item.longitude)) {
            return false;
        }

        if (this.place == null) {
            if (item.place != null) {
                return false;
            }
        } else if (!this.place.equals(item.place)) {
            return false;
        }

        // eventType is compared by reference, not through equals.
        if (this.eventType != item.eventType) {
            return false;
        }

        if (this.timestamp == null) {
            if (item.timestamp != null) {
                return false;
            }
        } else if (!this.timestamp.equals(item.timestamp)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        final int prime = 31;

        long temp = Double.doubleToLongBits(this.latitude);
        // Starting from prime + x gives the same value as 31 * 1 + x, so the seed is effectively
        // 1.
        int result = prime + (int) (temp ^ temp >>> 32);
        temp = Double.doubleToLongBits(this.longitude);
        result = prime * result + (int) (temp ^ temp >>> 32);
        result = prime * result + (this.place == null ? 0 : this.place.hashCode());
        result = prime * result + (this.eventType == null ? 0 : this.eventType.hashCode());
        result = prime * result + (this.timestamp == null ? 0 : this.timestamp.hashCode());

        return result;
    }

    public final String toString() {
        String name = this.place != null ? this.place.getName() : "";

        // eventType must not be null or this throws a NullPointerException. With a null place the
        // output is the type, a space, and an empty name.
        return String.format("%s %s", this.eventType.toString(), name);
    }

    /**
     * Leaves every reference field null and the coordinates at 0.0. Calling toString in this state
     * throws because eventType is null.
     */
    public ResultItem() {
    }
}
