/*
 * Immutable record of one touch event, holding its position and two time values; it is compared
 * and hashed field by field so that equal events can be matched or kept in hash sets.
 */
package app.bridaren;

/**
 * A tap event with its coordinates and times.
 */
public final class TapEventData {

  /**
   * Event's X coordinate
   */
  public final float x;
  /**
   * Event's Y coordinate
   */
  public final float y;
  /**
   * Event's timestamp.
   */
  public final long timestamp;

  /**
   * Event's event time.
   */
  public final long eventTime;

  public TapEventData(float x, float y, long timestamp, long eventTime) {
    this.x = x;
    this.y = y;
    this.timestamp = timestamp;
    this.eventTime = eventTime;
  }

  @Override public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }

    TapEventData that = (TapEventData) o;

    // Float.compare is used rather than ==, so NaN equals NaN and 0.0f differs from -0.0f. Two
    // events at x 0.0 and -0.0 are therefore unequal, although they hash alike.
    if (Float.compare(that.x, x) != 0) {
      return false;
    }
    if (Float.compare(that.y, y) != 0) {
      return false;
    }
    if (timestamp != that.timestamp) {
      return false;
    }
    return eventTime == that.eventTime;
  }

  @Override public int hashCode() {
    // Both zero signs hash to 0, because -0.0f != +0.0f is false, so equal objects always get
    // equal hashes.
    int result = (x != +0.0f ? Float.floatToIntBits(x) : 0);
    result = 31 * result + (y != +0.0f ? Float.floatToIntBits(y) : 0);
    result = 31 * result + (int) (timestamp ^ (timestamp >>> 32));
    result = 31 * result + (int) (eventTime ^ (eventTime >>> 32));
    return result;
  }

  @Override public String toString() {
    return "TapEventData{" +
        "x=" + x +
        ", y=" + y +
        ", timestamp=" + timestamp +
        ", eventTime=" + eventTime +
        '}';
  }
}
