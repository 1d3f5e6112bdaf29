/*
 * Callback stub under the ISettingsCallbacks descriptor. For call code 1 it reads a
 * LocationSettingsResponse and hands its status, with a new SettingsResult, to the listener of the
 * ListenerHolder2 this instance must be; other codes return false.
 */
package location2;

import android.os.Parcel;

import location.LocationSettingsResponse;
import util.SettingsResult;
import api.GeofenceResults;

/**
 * 클라이언트<->서비스 통신 스텁
 */
public abstract class SettingsCallbackStub extends BinderStub implements SettingsCallback {
    @Override
    public final boolean dispatchTransaction(int what, Parcel parcel) {
        if (what == 1) {
            Object obj = (LocationSettingsResponse) ParcelUtils
                    .readParcelable(parcel, LocationSettingsResponse.CREATOR);
            ParcelUtils.finishReading(parcel);
            // The cast requires the concrete subclass to be ListenerHolder2, otherwise
            // ClassCastException is thrown here.
            GeofenceResults.setResult(((LocationSettingsResponse) obj).status, new SettingsResult(), ((ListenerHolder2)this).listener);
            return true;
        } else {
            return false;
        }
    }

    public SettingsCallbackStub() {
        super("com.google.android.gms.location.internal.ISettingsCallbacks");
    }
}
