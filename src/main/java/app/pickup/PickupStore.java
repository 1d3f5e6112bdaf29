/*
 * LocationDatabase of InternalPickup records in the given SharedPreferences, keyed by pickup UUID;
 * ArrivalUpdate loads pickups from it and PickupManager opens transactions on it.
 */
package app.pickup;

import android.content.SharedPreferences;

import com.ralrelix.internal.orders.InternalPickup;

import app.gimbal.LocationDatabase;

public final class PickupStore extends LocationDatabase {

  public PickupStore(SharedPreferences store) {
    super(store, InternalPickup.class);
  }

  @Override
  public final Object idOf(Object obj) {
    return ((InternalPickup) obj).getPickupUuid();
  }
}
