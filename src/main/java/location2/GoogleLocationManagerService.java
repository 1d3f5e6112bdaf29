/*
 * Caller-facing contract of the remote location manager service: last-location and availability
 * queries, flushes, settings requests, registering and removing location updates, and adding and
 * removing geofences. Only getLastLocation and getLocationAvailability return a value. Every other
 * operation is void, and any outcome arrives through the callback object passed in.
 */
package location2;

import android.app.PendingIntent;
import android.location.Location;
import android.os.IInterface;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationRequest;

import apiinternal.ResultCallback;
import locationapi.ClientIdentityParcel;
import locationapi.ClientRequestParcel;
import locationapi.LocationSettingsParcel;

public interface GoogleLocationManagerService extends IInterface {
    @Deprecated
    void flushLocations(FlushCallback flushCallback);
    @Deprecated
    Location getLastLocation();
    @Deprecated
    LocationAvailability getLocationAvailability(String str);
    @Deprecated
    void setLocationSettings(ClientIdentityParcel clientIdentityParcel, LocationStatusCallback locationStatusCallback);

    void requestSettingsUpdates(LocationSettingsParcel locationSettingsParcel, SettingsCallback settingsCallback);
    void requestLocationUpdates(LocationUpdateRequest locationUpdateRequest, LocationRequest locationRequest, ResultCallback resultCallback);
    void addGeofences(ClientRequestParcel clientRequestParcel, PendingIntent pendingIntent, GeofencerCallback geofencerCallback);
    void addGeofenceIntent(PendingIntent pendingIntent, GeofencerCallback geofencerCallback, String str);
    void removeGeofencesByIds(String[] strArr, GeofencerCallback geofencerCallback, String str);
    void removeLocationUpdates(LocationUpdateRequest locationUpdateRequest, ResultCallback resultCallback);
}
