/*
 * Fallback transition rule: it returns the pickup's current state, which ArrivalUpdate treats as
 * no change.
 */
package app.pickup;

import com.ralrelix.android.Pickup;
import com.ralrelix.internal.orders.InternalPickup;

public class DefaultStateHandler {
  public Pickup.State nextState(InternalPickup order, boolean isAtMerchant) {
    return order.getState();
  }
}
