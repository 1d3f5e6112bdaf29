/*
 * Marker interface with no methods, implemented by AbstractGeofenceService.
 */
package app.geofence;

public interface GeofenceMarker {
}
