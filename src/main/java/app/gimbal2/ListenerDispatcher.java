/*
 * Forwards each location result and availability change from a single registered callback to every
 * listener in the owning LocationService's list, in list order. It reads the service's listeners
 * field at call time, so it picks up whatever entries the list holds at that moment.
 */
package app.gimbal2;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

import locationapi.LocationCallbackListener;

public final class ListenerDispatcher extends LocationCallbackListener {
    public ListenerDispatcher(LocationService service) {
        this.service = service;
    }

    public final LocationService service;

    @Override
    public final void onLocationResult(LocationResult result) {
        for (LocationCallbackListener listener : service.listeners) {
            listener.onLocationResult(result);
        }
    }

    @Override
    public final void onLocationAvailability(LocationAvailability availability) {
        for (LocationCallbackListener listener : service.listeners) {
            listener.onLocationAvailability(availability);
        }
    }
}
