/*
 * Callback stub under the ILocationStatusCallback descriptor. For call code 1 it reads a Status
 * and a Location from the parcel and hands both to the listener of the StatusListenerHolder this
 * instance must be.
 */
package location2;

import android.location.Location;
import android.os.Parcel;

import com.google.android.gms.common.api.Status;

import api.GeofenceResults;

/** 클라이언트<->서비스 통신을 위한 BinderStub 구현 */
public abstract class LocationStatusCallbackStub extends BinderStub implements LocationStatusCallback {
    public LocationStatusCallbackStub() {
        super("com.google.android.gms.location.internal.ILocationStatusCallback");
    }

    @Override
    public final boolean dispatchTransaction(int what, Parcel data) {
        // Status must be read before Location; any other code returns false and is reported as
        // unhandled.
        if (what == 1) {
            Object obj = (Status) ParcelUtils.readParcelable(data, Status.CREATOR);
            Object obj1 = (Location) ParcelUtils.readParcelable(data, Location.CREATOR);
            ParcelUtils.finishReading(data);
            // The cast requires the concrete subclass to be StatusListenerHolder; any other
            // subclass fails with ClassCastException here.
            GeofenceResults.setResult((Status) obj, (Location) obj1, ((StatusListenerHolder) this).listener);
            return true;
        } else {
            return false;
        }
    }
}
