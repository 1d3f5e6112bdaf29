package app.pickup;

import android.location.Location;

import com.ralrelix.internal.orders.InternalPickup;
import com.ralrelix.internal.orders.PickupPlace;
import com.qsl.faar.protocol.BasePlace;

import java.util.ArrayList;
import java.util.Collections;

import app.fence.GeoChecker;
import app.geometry.ContainmentCheck;
import app.geometry.DistanceCheck;
import app.geometry.GeoCalculator;
import app.logging.Logger;
import app.model.GeoPoint;
import app.gimbal.WeakObserverList;

/**
 * Responsible for fencing in locations and triggering appropriate callbacks when the user arrives
 * at or leaves the place of a pickup.
 */
public final class ArrivalDetector implements LocationConsumer {
  public static final Logger logger = new Logger(ArrivalDetector.class.getName());

  public final PickupStore pickupStore;
  public final PickupPlaceStore placeStore;
  public final GeoChecker geoChecker;

  public final WeakObserverList<PickupListener> listeners;

  public ArrivalDetector(PickupStore pickupStore, PickupPlaceStore placeStore) {
    this.pickupStore = pickupStore;
    this.placeStore = placeStore;
    listeners = new WeakObserverList<>();
    GeoCalculator dataSource = new GeoCalculator();
    geoChecker = new GeoChecker(new ContainmentCheck(dataSource),new DistanceCheck(dataSource));
  }

  /**
   * Accept a new location update for triggering arrived/departed events.
   */
  @Override
  public void accept(Location location) {
    // Departure uses a 10 m distance and arrival 5 m. The gap keeps a location near a 5 m edge
    // from flipping between arrived and departed on each fix.
    for (InternalPickup pickup : (ArrayList<InternalPickup>) (ArrayList) pickupStore.getAll()) {
      if (pickup.isArrived()) {
        // Check whether we should trigger a departure event:
        // This keeps getting called as arrival updates come in...
        if (findPlaceNear(pickup, location, 10) == null) {
          logger.i("Departing for pickup with id {}", pickup.getPickupUuid());
          // Listeners are held weakly, so an observer not referenced elsewhere may stop getting
          // callbacks.
          for (PickupListener listener : listeners) {
            listener.onDeparture(pickup);
          }
        }
      } else {
        PickupPlace place = findPlaceNear(pickup, location, 5);
        if (place != null) {
          logger.i(
              "Arrived for pickup with id {} at place {}",
              pickup.getPickupUuid(),
              place.getName());
          // Fencing in the place...
          for (PickupListener listener : listeners) {
            listener.onArrival(pickup, place);
          }
        }
      }
    }
  }

  /**
   * @return first place associated with the pickup that contains the location, otherwise null
   */
  public PickupPlace findPlaceNear(InternalPickup pickup, Location userLocation, float distance) {
    GeoPoint location = new GeoPoint(userLocation);
    Iterable<PickupPlace> places;

    // try and get the merchant's place
    PickupPlace place = null;
    place = (PickupPlace) placeStore.get(pickup.getPlaceUuid());
    places = place != null ? Collections.singleton(place) : Collections.emptyList();

    for (PickupPlace iterator : places) {
      BasePlace basePlace = new BasePlace();
      basePlace.setGeoFenceCircle(iterator.getGeoFenceCircle());
      basePlace.setGeoFencePolygon(iterator.getGeoFencePolygon());
      // A location inside the fence, or less than distance from it, counts as near. For example, 4
      // m outside the fence matches with 5 but 6 m does not.
      if (geoChecker.isInside(basePlace, location) || geoChecker.distanceTo(basePlace, location) < distance) {
        if (logger.delegate.isDebugEnabled()) {
          logger.d(
              "Found order identifier {} near place {}",
              pickup.getPickupUuid(),
              iterator.getName()
          );
        }
        return iterator;
      }
    }
    return null;
  }
}
