package app.bridaren;

/**
 * A rage tap: the first and last taps of a tap sequence and how many taps the sequence had.
 */
public final class BridaRen {

  /**
   * First tap of the sequence.
   */
  public final TapData firstTap;

  /**
   * Last tap of the sequence.
   */
  public final TapData lastTap;

  /**
   * Number of taps in the sequence.
   */
  public final int numOfTaps;

  public BridaRen(TapData firstTap, TapData lastTap, int numOfTaps) {
    this.firstTap = firstTap;
    this.lastTap = lastTap;
    this.numOfTaps = numOfTaps;
  }

  /**
   * Equality needs the same count and equal first and last taps; the taps between them are not
   * stored, so two sequences differing only in the middle compare equal.
   */
  @Override public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }

    BridaRen bridaRen = (BridaRen) o;

    if (numOfTaps != bridaRen.numOfTaps) {
      return false;
    }
    if (!firstTap.equals(bridaRen.firstTap)) {
      return false;
    }
    return lastTap.equals(bridaRen.lastTap);
  }

  /**
   * Uses the same three fields as equals, so equal rage taps hash alike; a null first or last tap
   * throws here and in equals.
   */
  @Override public int hashCode() {
    int result = firstTap.hashCode();
    result = 31 * result + lastTap.hashCode();
    result = 31 * result + numOfTaps;
    return result;
  }

  @Override public String toString() {
    return "BridaRen{" +
        "firstTap=" + firstTap +
        ", lastTap=" + lastTap +
        ", numOfTaps=" + numOfTaps +
        '}';
  }
}
