/*
 * Caller-side Binder proxy for the location manager service. Each method obtains a parcel, writes
 * its arguments in a fixed order and sends it under a numeric transaction code. The two getters
 * wait for a reply parcel and read one Parcelable from it, while every other method sends a
 * one-way transaction and returns at once. Argument order and codes must match what the service
 * reads, or the call is decoded wrongly.
 */
package location2;

import android.app.PendingIntent;
import android.location.Location;
import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationRequest;

import apiinternal.ResultCallback;
import locationapi.ClientIdentityParcel;
import locationapi.ClientRequestParcel;
import locationapi.LocationSettingsParcel;

public final class GoogleLocationManagerServiceProxy extends ProxyBase implements GoogleLocationManagerService {

    public GoogleLocationManagerServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.location.internal.IGoogleLocationManagerService");
    }

    @Override
    public final void flushLocations(FlushCallback flushCallback) {
        // The flush callback is written as a Parcelable here, not as a strong Binder interface
        // like the other callbacks.
        Parcel obtain = obtainParcel();
        ParcelUtils.writeParcelable(obtain, flushCallback);
        transactOneWay(59, obtain);
    }

    @Override
    public final Location getLastLocation() {
        Parcel obtain = obtainParcel();
        // Blocks for the reply. The Location is read out before the reply parcel is recycled,
        // because a recycled parcel must not be read again.
        Parcel transactForReply = transactForReply(7, obtain);
        Location location = (Location) ParcelUtils.readParcelable(transactForReply, Location.CREATOR);
        transactForReply.recycle();
        return location;
    }

    @Override
    public final LocationAvailability getLocationAvailability(String str) {
        Parcel obtain = obtainParcel();
        // The string is the only argument, written before sending code 34.
        obtain.writeString(str);
        Parcel transactForReply = transactForReply(34, obtain);
        LocationAvailability locationAvailability = (LocationAvailability) ParcelUtils.readParcelable(transactForReply, LocationAvailability.CREATOR);
        transactForReply.recycle();
        return locationAvailability;
    }

    @Override
    public final void setLocationSettings(ClientIdentityParcel clientIdentityParcel, LocationStatusCallback locationStatusCallback) {
        Parcel obtain = obtainParcel();
        ParcelUtils.writeParcelable(obtain, clientIdentityParcel);
        // Callbacks are written as strong Binder interfaces so the service can call back into this
        // process.
        ParcelUtils.writeStrongInterface(obtain, locationStatusCallback);
        transactOneWay(82, obtain);
    }

    @Override
    public final void requestSettingsUpdates(LocationSettingsParcel locationSettingsParcel, final SettingsCallback settingsCallback) {
        Parcel obtain = obtainParcel();
        ParcelUtils.writeParcelable(obtain, locationSettingsParcel);
        ParcelUtils.writeStrongInterface(obtain, settingsCallback);
        // A trailing null string is always written after the callback, so the service always
        // receives three arguments.
        obtain.writeString(null);
        transactOneWay(63, obtain);
    }

    @Override
    public final void requestLocationUpdates(LocationUpdateRequest locationUpdateRequest, LocationRequest locationRequest, ResultCallback resultCallback) {
        Parcel obtain = obtainParcel();
        // Arguments go in this order: update request, location request, then callback.
        ParcelUtils.writeParcelable(obtain, locationUpdateRequest);
        ParcelUtils.writeParcelable(obtain, locationRequest);
        ParcelUtils.writeStrongInterface(obtain, resultCallback);
        transactOneWay(88, obtain);
    }

    @Override
    public final void addGeofences(ClientRequestParcel clientRequestParcel, PendingIntent pendingIntent, GeofencerCallback geofencerCallback) {
        Parcel obtain = obtainParcel();
        ParcelUtils.writeParcelable(obtain, clientRequestParcel);
        ParcelUtils.writeParcelable(obtain, pendingIntent);
        ParcelUtils.writeStrongInterface(obtain, geofencerCallback);
        transactOneWay(57, obtain);
    }

    @Override
    public final void addGeofenceIntent(PendingIntent pendingIntent, GeofencerCallback geofencerCallback, String str) {
        Parcel obtain = obtainParcel();
        // Both addGeofenceIntent and removeGeofencesByIds end with a caller-supplied string after
        // the callback.
        ParcelUtils.writeParcelable(obtain, pendingIntent);
        ParcelUtils.writeStrongInterface(obtain, geofencerCallback);
        obtain.writeString(str);
        transactOneWay(2, obtain);
    }

    @Override
    public final void removeGeofencesByIds(String[] strArr, GeofencerCallback geofencerCallback, String str) {
        Parcel obtain = obtainParcel();
        // The ids go first, as a string array.
        obtain.writeStringArray(strArr);
        ParcelUtils.writeStrongInterface(obtain, geofencerCallback);
        obtain.writeString(str);
        transactOneWay(3, obtain);
    }

    @Override
    public final void removeLocationUpdates(LocationUpdateRequest locationUpdateRequest, final ResultCallback resultCallback) {
        Parcel obtain = obtainParcel();
        // Takes the same LocationUpdateRequest parcelable as requestLocationUpdates, but is sent
        // on code 89 instead of 88.
        ParcelUtils.writeParcelable(obtain, locationUpdateRequest);
        ParcelUtils.writeStrongInterface(obtain, resultCallback);
        transactOneWay(89, obtain);
    }
}
