/*
 * Receiving end of FusedLocationProviderCallback: it decodes incoming Binder transactions by code
 * and forwards them to the abstract callback methods a subclass supplies.
 */
package location2;

import android.os.Parcel;

public abstract class FusedLocationProviderCallbackStub extends BinderStub implements FusedLocationProviderCallback {
    public FusedLocationProviderCallbackStub() {
        super("com.google.android.gms.location.internal.IFusedLocationProviderCallback");
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel) {
        // Code 1 carries one LocationResultParcel, and the parcel must be fully consumed before
        // the callback runs. Code 2 carries nothing and signals a flush. Any other code returns
        // false, so the transaction counts as unhandled.
        if (i == 1) {
            LocationResultParcel locationResultParcel = (LocationResultParcel) ParcelUtils.readParcelable(parcel, LocationResultParcel.CREATOR);
            ParcelUtils.assertFullyRead(parcel);
            onLocationResult(locationResultParcel);
        } else {
            if (i != 2) {
                return false;
            }
            onFlushComplete();
        }
        return true;
    }
}
