/*
 * Receiving end of the geofencer callback. It decodes three transaction codes, turns each status
 * code into a Status, and completes the pending result held by the GeofencerCallbackHandler with
 * it. The class only works as a GeofencerCallbackHandler, since every branch casts this object to
 * that type.
 */
package location2;

import android.app.PendingIntent;
import android.os.Parcel;

import com.google.android.gms.common.api.Status;

import apiinternal.GeofenceResults;
import locationapi.StatusCodes;

public abstract class GeofencerCallbackStub extends BinderStub implements GeofencerCallback {
    public GeofencerCallbackStub() {
        super("com.google.android.gms.location.internal.IGeofencerCallbacks");
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel) {
        // Codes 1 and 2 carry a status code and a string array. The array is read only to move
        // past it so that assertFullyRead passes; its contents are dropped.
        if (i == 1) {
            int readInt = parcel.readInt();
            parcel.createStringArray();
            ParcelUtils.assertFullyRead(parcel);
            GeofencerCallbackHandler handler = (GeofencerCallbackHandler) this;
            GeofenceResults.setResult(new Status(StatusCodes.getStatusFromCode(readInt), null), null, handler.completion);
        } else if (i == 2) {
            int readInt = parcel.readInt();
            parcel.createStringArray();
            ParcelUtils.assertFullyRead(parcel);
            GeofencerCallbackHandler handler = (GeofencerCallbackHandler) this;
            GeofenceResults.setResult(new Status(StatusCodes.getStatusFromCode(readInt), null), null, handler.completion);
        } else {
            // Unknown codes report the transaction as unhandled.
            if (i != 3) {
                return false;
            }
            // Code 3 carries a status code and a PendingIntent; the intent is likewise read but
            // not passed on.
            int readInt = parcel.readInt();
            PendingIntent pendingIntent = (PendingIntent) ParcelUtils.readParcelable(parcel, PendingIntent.CREATOR);
            ParcelUtils.assertFullyRead(parcel);
            GeofencerCallbackHandler handler = (GeofencerCallbackHandler) this;
            // The second argument is null in every branch; only the status varies with the input.
            GeofenceResults.setResult(new Status(StatusCodes.getStatusFromCode(readInt), null), null, handler.completion);
        }
        return true;
    }
}
