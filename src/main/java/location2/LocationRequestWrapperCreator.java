/*
 * Decodes a LocationRequestWrapper from a SafeParcel-encoded Parcel. It collects fields 1, 5 and 8
 * to 14 by id until the header's end offset and hands them to the wrapper constructor, which
 * applies them to the request. Ids it does not know, including 2 to 4, 6 and 7, are skipped.
 */
package location2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.LocationRequest;

import java.util.ArrayList;

import safeparcel.SafeParcelReader;
import common.WorkSourceEntry;

/** LocationRequestWrapper Parcelable creator */
public final class LocationRequestWrapperCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int j = SafeParcelReader.readHeader(parcel);
        LocationRequest locationrequest = null;
        ArrayList arraylist = null;
        boolean flag = false;
        boolean flag1 = false;
        boolean flag2 = false;
        boolean flag3 = false;
        String s = null;
        String s1 = null;
        // Stays Long.MAX_VALUE when field 14 is absent, which the constructor treats as leaving
        // the maximum update age alone.
        long l = 0x7fffffffffffffffL;
        do
            if (parcel.dataPosition() < j) {
                int k = parcel.readInt();
                // The char cast keeps the low 16 bits of the header as the field id; the full
                // header value is passed to each reader.
                switch ((char) k) {
                default:
                    SafeParcelReader.skipUnknownField(parcel, k);
                    break;

                case 1: // '\001'
                    locationrequest = SafeParcelReader.readParcelable(parcel, k, LocationRequest.CREATOR);
                    break;

                case 5: // '\005'
                    // An absent field 5 leaves the list null, which the constructor treats
                    // differently from an empty list.
                    arraylist = SafeParcelReader.readTypedList(parcel, k, WorkSourceEntry.CREATOR);
                    break;

                case 8: // '\b'
                    // Fields 8, 9, 11 and 12 become the low-power, granularity,
                    // wait-for-accurate-location and always-update flags, in that constructor
                    // order.
                    flag = SafeParcelReader.readBoolean(parcel, k);
                    break;

                case 9: // '\t'
                    flag1 = SafeParcelReader.readBoolean(parcel, k);
                    break;

                case 10: // '\n'
                    // Field 10 is the primary tag; field 13 is the fallback, used only when field
                    // 10 is absent.
                    s = SafeParcelReader.readString(parcel, k);
                    break;

                case 11: // '\013'
                    flag2 = SafeParcelReader.readBoolean(parcel, k);
                    break;

                case 12: // '\f'
                    flag3 = SafeParcelReader.readBoolean(parcel, k);
                    break;

                case 13: // '\r'
                    s1 = SafeParcelReader.readString(parcel, k);
                    break;

                case 14: // '\016'
                    l = SafeParcelReader.readLong(parcel, k);
                    break;
                }
            } else {
                SafeParcelReader.validateObjectHeader(parcel, j);
                return new LocationRequestWrapper(locationrequest, arraylist, flag, flag1, s, flag2, flag3, s1, l);
            }
        while (true);
    }

    @Override
    public final Object[] newArray(int i) {
        return new LocationRequestWrapper[i];
    }
}
