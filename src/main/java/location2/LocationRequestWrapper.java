/*
 * Parcelable holder for a LocationRequest sent to the service. Its constructor is also the target
 * of LocationRequestWrapperCreator. It folds legacy options such as work-source entries, flags,
 * tags and a maximum update age into a copy of the raw request, and only the resulting request is
 * written back to a Parcel.
 */
package location2;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.WorkSource;

import androidx.annotation.Nullable;

import com.google.android.gms.location.LocationRequest;

import java.util.List;

import safeparcel.AbstractSafeParcelable;
import safeparcel.SafeParcelWriter;
import util.WorkSourceUtil;
import common.ObjectUtil;
import common.Preconditions;
import common.WorkSourceEntry;

/** 클라이언트->서비스 호출을 위한 LocationRequest 컨테이너 */
@Deprecated
public final class LocationRequestWrapper extends AbstractSafeParcelable {
    public LocationRequest locationRequest;

    public static final Parcelable.Creator<LocationRequestWrapper> CREATOR = new LocationRequestWrapperCreator();

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Only field 1 is written. Reading this output back gives every other constructor argument
        // its default and leaves the request unchanged.
        int pos = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeParcelable(parcel, 1, locationRequest, flags);
        SafeParcelWriter.finishObjectHeader(parcel, pos);
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (obj instanceof LocationRequestWrapper)
            return ObjectUtil.equal(
                    locationRequest, ((LocationRequestWrapper) obj).locationRequest
            );
        else
            return false;
    }

    @Override
    public final int hashCode() {
        return locationRequest.hashCode();
    }

    @Override
    public final String toString() {
        return locationRequest.toString();
    }

    public LocationRequestWrapper(
            LocationRequest rawRequest, @Nullable List workSourceEntries,
            boolean isLowPowerEnabled,
            boolean isGranularityEnabled,
            @Nullable String tag,
            boolean waitForAccurateLocationEnabled,
            boolean isAlwaysUpdateEnabled,
            @Nullable String fallbackTag,
            long maxUpdateAgeMillis) {
        // The builder starts as a copy of rawRequest, so fields not touched below keep their
        // values.
        LocationRequest.Builder builder = new LocationRequest.Builder(rawRequest);

        WorkSource ws;
        // A null list leaves n as copied from rawRequest; an empty list sets it to null; a
        // non-empty list builds a WorkSource adding each entry's uid and package name.
        if(workSourceEntries != null) {
            if (workSourceEntries.isEmpty())
                ws = null;
            else {
                ws = new WorkSource();
                // Elements must be WorkSourceEntry instances, or the unchecked cast fails with
                // ClassCastException during iteration.
                for (WorkSourceEntry entry : (List<WorkSourceEntry>) workSourceEntries)
                    WorkSourceUtil.add(ws, entry.uid, entry.packageName);
            }
            builder.n = ws;
        }

        if(isLowPowerEnabled)
            builder.j = 1;

        if(isGranularityEnabled)
            builder.k = 2;

        // tag takes precedence; fallbackTag is used only when tag is null, and when both are null
        // b is not called.
        if(tag != null)
            builder.b(tag);
        else if(fallbackTag != null)
            builder.b(fallbackTag);
        if(waitForAccurateLocationEnabled)
            builder.m = true;
        if(isAlwaysUpdateEnabled)
            builder.h = true;
        // Long.MAX_VALUE means no value was given and leaves i unchanged.
        if(maxUpdateAgeMillis != Long.MAX_VALUE) {
            boolean flag;
            // Accepted values are -1 and anything from 0 up: 0 and -1 pass, while -2 fails
            // checkArgument before i is set.
            if(maxUpdateAgeMillis == -1L || maxUpdateAgeMillis >= 0L)
                flag = true;
            else
                flag = false;
            Preconditions.checkArgument(flag, "maxUpdateAgeMillis must be greater than or equal to 0, or IMPLICIT_MAX_UPDATE_AGE");
            builder.i = maxUpdateAgeMillis;
        }

        locationRequest = builder.build();
    }

}
