/*
 * Notifier that hands one LocationResult to each listener it is given, with nothing to do on
 * completion.
 */
package location2;

import com.google.android.gms.location.LocationResult;

import apiinternal.TaskListenerRegistry;
import locationapi.LocationCallbackListener;

public final class LocationResultNotifier implements TaskListenerRegistry.ListenerNotifier {

    public final LocationResult result;

    public LocationResultNotifier(LocationResult locationResult) {
        this.result = locationResult;
    }

    /**
     * Every listener passed in must be a LocationCallbackListener, or the cast throws.
     */
    @Override
    public final void notifyListener(Object lister) {
        ((LocationCallbackListener) lister).onLocationResult(result);
    }

    @Override
    public final void onComplete() {
    }
}
