/*
 * Rebuilds a LocationUpdateRequest from a SafeParcel-encoded Parcel by reading fields 1 to 6 until
 * the header's end offset, skipping unknown ids, then validating the header before construction.
 */
package location2;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.SafeParcelReader;

/** LocationUpdateRequest Parcelable creator */
public final class LocationUpdateRequestCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int j = SafeParcelReader.readHeader(parcel);
        // Type defaults to 0 when field 1 is absent; binders, PendingIntent and strings default to
        // null.
        int i = 0;
        IBinder ibinder = null;
        IBinder ibinder1 = null;
        PendingIntent pendingintent = null;
        String s = null;
        String s1 = null;
        do
            if (parcel.dataPosition() < j) {
                int k = parcel.readInt();
                switch ((char)k) {
                default:
                    SafeParcelReader.skipUnknownField(parcel, k);
                    break;

                case 1: // '\001'
                    i = SafeParcelReader.readInt(parcel, k);
                    break;

                case 2: // '\002'
                    ibinder = SafeParcelReader.readIBinder(parcel, k);
                    break;

                case 3: // '\003'
                    ibinder1 = SafeParcelReader.readIBinder(parcel, k);
                    break;

                case 4: // '\004'
                    pendingintent = SafeParcelReader.readParcelable(parcel, k, PendingIntent.CREATOR);
                    break;

                case 5: // '\005'
                    s = SafeParcelReader.readString(parcel, k);
                    break;

                case 6: // '\006'
                    s1 = SafeParcelReader.readString(parcel, k);
                    break;
                }
            } else {
                SafeParcelReader.validateObjectHeader(parcel, j);
                // Field ids map to constructor arguments in the same order. Because construction
                // goes through the constructor, an attribution tag read from field 5 is dropped
                // again on API 30 or later.
                return new LocationUpdateRequest(i, ibinder, ibinder1, pendingintent, s, s1);
            }
        while (true);
    }

    @Override
    public final Object[] newArray(int i) {
        return new LocationUpdateRequest[i];
    }
}
