/*
 * Rebuilds a FlushCallback from a SafeParcel-encoded Parcel. It reads tagged fields until the end
 * offset given in the object header, keeping the last value seen for each known field id and
 * skipping the rest. It then validates the header and passes the values to the FlushCallback
 * constructor.
 */
package location2;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.SafeParcelReader;

/** FlushCallback Parcelable creator */
public final class FlushCallbackCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // j is the absolute position where this object's fields end; the loop stops once
        // dataPosition reaches it.
        int j = SafeParcelReader.readHeader(parcel);
        LocationRequestWrapper locationrequestwrapper = null;
        IBinder ibinder = null;
        IBinder ibinder1 = null;
        PendingIntent pendingintent = null;
        IBinder ibinder2 = null;
        String s = null;
        // Field 1 defaults to 1 when absent; RequestUpdatesCall builds FlushCallbacks with 1 and
        // the removal calls with 2.
        int i = 1;
        do
            if (parcel.dataPosition() < j) {
                int k = parcel.readInt();
                // The char cast keeps the low 16 bits of the field header, used here as the field
                // id; field 7 and any other id fall to default and are skipped.
                switch ((char) k) {
                default:
                    SafeParcelReader.skipUnknownField(parcel, k);
                    break;

                case 1: // '\001'
                    i = SafeParcelReader.readInt(parcel, k);
                    break;

                case 2: // '\002'
                    locationrequestwrapper = SafeParcelReader.readParcelable(parcel, k, LocationRequestWrapper.CREATOR);
                    break;

                case 3: // '\003'
                    ibinder = SafeParcelReader.readIBinder(parcel, k);
                    break;

                case 4: // '\004'
                    pendingintent = SafeParcelReader.readParcelable(parcel, k, PendingIntent.CREATOR);
                    break;

                case 5: // '\005'
                    ibinder1 = SafeParcelReader.readIBinder(parcel, k);
                    break;

                case 6: // '\006'
                    ibinder2 = SafeParcelReader.readIBinder(parcel, k);
                    break;

                case 8: // '\b'
                    s = SafeParcelReader.readString(parcel, k);
                    break;
                }
            } else {
                SafeParcelReader.validateObjectHeader(parcel, j);
                // Arguments follow field order 3, 5, 4, 6 rather than 3 to 6, so the binder read
                // from field 5 comes before the PendingIntent.
                return new FlushCallback(i, locationrequestwrapper, ibinder, ibinder1, pendingintent, ibinder2, s);
            }
        while (true);
    }

    @Override
    public final Object[] newArray(int i) {
        return new FlushCallback[i];
    }
}
