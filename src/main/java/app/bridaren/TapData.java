package app.bridaren;

/**
 * A single tap, made of its tap-down and tap-up events.
 */
public final class TapData {

  /**
   * {@link TapEventData} of the tap down.
   */
  public final TapEventData tapDown;
  /**
   * {@link TapEventData} of the tap up.
   */
  public final TapEventData tapUp;

  public TapData(TapEventData tapDown, TapEventData tapUp) {
    this.tapDown = tapDown;
    this.tapUp = tapUp;
  }

  /**
   * Equal only when both the down and up events are equal field by field, including both times.
   */
  @Override public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }

    TapData tapData = (TapData) o;

    if (!tapDown.equals(tapData.tapDown)) {
      return false;
    }
    return tapUp.equals(tapData.tapUp);
  }

  /**
   * Combines the same two events as equals; a null tapDown or tapUp throws here.
   */
  @Override public int hashCode() {
    int result = tapDown.hashCode();
    result = 31 * result + tapUp.hashCode();
    return result;
  }

  @Override public String toString() {
    return "TapData{" +
        "tapDown=" + tapDown +
        ", tapUp=" + tapUp +
        '}';
  }

}
