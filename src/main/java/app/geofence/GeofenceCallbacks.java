/*
 * Contract for a geofence component that supplies its marker, takes location fixes, accepts a
 * place-event dispatcher and can be stopped.
 */
package app.geofence;

import app.location.PlaceEventDispatcher;

public interface GeofenceCallbacks {
    GeofenceMarker getMarker();

    void onLocationFix(LocationFix fix);

    void setStatusListener(PlaceEventDispatcher dispatcher);

    void stop();
}
