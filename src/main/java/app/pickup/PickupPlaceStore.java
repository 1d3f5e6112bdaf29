/*
 * LocationDatabase of PickupPlace records in the given SharedPreferences, keyed by each place's
 * identifier; ArrivalDetector looks places up by a pickup's place UUID.
 */
package app.pickup;

import android.content.SharedPreferences;

import com.ralrelix.internal.orders.PickupPlace;

import app.gimbal.LocationDatabase;

public final class PickupPlaceStore extends LocationDatabase {

  public PickupPlaceStore(SharedPreferences store) {
    super(store, PickupPlace.class);
  }

  @Override
  public final Object idOf(Object obj) {
    return ((PickupPlace) obj).getIdentifier();
  }
}
