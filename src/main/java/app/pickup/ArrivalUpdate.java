/*
 * Applies one arrival or departure signal to a stored pickup as a PickupManager.PickupTask: it
 * loads the pickup by UUID, asks the manager's state handlers for the next state and, if that
 * differs from the current one, saves it inside the given transaction and broadcasts the change.
 * Its boolean result tells PickupManager.execute whether to commit or abort.
 */
package app.pickup;

import com.ralrelix.android.Pickup;
import com.ralrelix.internal.orders.InternalPickup;

import app.core.PickupEvents;
import app.gimbal.AbstractKeyedCache;

public final class ArrivalUpdate implements PickupManager.PickupTask {
  public final PickupManager manager;
  public final String pickupUuid;
  public final boolean arrived;

  public ArrivalUpdate(PickupManager manager, String pickupUuid, boolean arrived) {
    this.manager = manager;
    this.pickupUuid = pickupUuid;
    this.arrived = arrived;
  }

  @Override
  public boolean apply(AbstractKeyedCache.Transaction tx) {

    boolean updated;

    // Whitespace-only UUIDs count as empty; both exceptions here are runtime exceptions, which
    // execute aborts on and rethrows.
    if (pickupUuid==null || pickupUuid.trim().isEmpty()) {
      throw new NullPointerException("Pickup UUID may not be null or empty");
    }

    // Lookup current state
    InternalPickup pickup = (InternalPickup) manager.pickupStore.get(pickupUuid);
    if (pickup==null) {
      throw new IllegalArgumentException("No pickup found with id: "+pickupUuid);
    }

    // Compute new state
    Pickup.State newState = manager.stateHandlers.nextState(pickup, arrived);
    if (newState == pickup.getState()) {
      PickupManager.debugLogger.delegate.log(
          "Can not set pickup {} arrived({}) -- it is already {}",
          new Object[] {
              pickup.getPickupUuid(),
              arrived,
              newState});
      updated = false;
    } else {
      // Update pickup
      pickup.setAndEnqueueState(newState);
      manager.pickupStore.saveInTransaction(tx, pickup);
      // This broadcast fires inside apply, before execute commits the transaction.
      PickupEvents.notifyStateChanged(manager.context, pickup, null);
      updated = true;
    }

    return updated;
  }
}
