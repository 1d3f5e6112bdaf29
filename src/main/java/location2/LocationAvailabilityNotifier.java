/*
 * Notifier that hands one LocationAvailability value to each listener it is given; it has nothing
 * to do on completion.
 */
package location2;

import com.google.android.gms.location.LocationAvailability;

import apiinternal.TaskListenerRegistry;
import locationapi.LocationCallbackListener;

public final class LocationAvailabilityNotifier implements TaskListenerRegistry.ListenerNotifier {

    public final LocationAvailability availability;

    public LocationAvailabilityNotifier(LocationAvailability locationAvailability) {
        this.availability = locationAvailability;
    }

    /**
     * Every listener passed in must be a LocationCallbackListener, or the cast throws.
     */
    @Override
    public final void notifyListener(Object lister) {
        ((LocationCallbackListener) lister).onLocationAvailability(availability);
    }

    /**
     * Completion needs no cleanup, so this method is empty.
     */
    @Override
    public final void onComplete() {
    }
}
