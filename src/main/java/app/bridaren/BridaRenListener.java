package app.bridaren;

/**
 * Receives rage taps as they are detected.
 */
public interface BridaRenListener {
  /**
   * Called with a detected rage tap.
   */
  void onBridaRen(BridaRen bridaRen, boolean cancelled);
}
