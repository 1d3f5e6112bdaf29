package app.pickup;

import com.ralrelix.internal.orders.InternalPickup;
import com.ralrelix.internal.orders.PickupPlace;

/**
 * Callbacks fired by ArrivalDetector for each location fix that puts a pickup inside or outside
 * its place.
 */
public interface PickupListener {
  /**
   * Pickup transitioned from not-arrived to arrived
   */
  void onArrival(final InternalPickup pickup, PickupPlace place);

  /**
   * Pickup transitioned from arrived to not-arrived
   */
  void onDeparture(final InternalPickup pickup);
}
