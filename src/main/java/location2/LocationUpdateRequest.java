/*
 * Parcelable argument for the service's location-update calls. It carries a type code, two
 * optional binders, an optional PendingIntent and two optional strings, written as SafeParcel
 * fields 1 to 6. Callers in this package use type 2 with connection-task binders and type 3 with a
 * PendingIntent.
 */
package location2;

import android.app.PendingIntent;
import android.os.Build;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import safeparcel.AbstractSafeParcelable;
import safeparcel.SafeParcelWriter;

/** 클라이언트->서비스 호출을 위한 위치 요청 데이터 */
public final class LocationUpdateRequest extends AbstractSafeParcelable {
    public static final Parcelable.Creator<LocationUpdateRequest> CREATOR = new LocationUpdateRequestCreator();
    @Nullable
    public final String attributionTag;
    public final int type;

    @Nullable
    public final PendingIntent pendingIntent;

    @Nullable
    public final IBinder primaryBinder;

    @Nullable
    public final String packageName;

    @Nullable
    public final IBinder secondaryBinder;

    @Override
    public final void writeToParcel(Parcel dest, int flags)
    {
        // Field numbers must stay in step with the cases in LocationUpdateRequestCreator: type 1,
        // binders 2 and 3, PendingIntent 4, attribution tag 5, package name 6.
        int pos = SafeParcelWriter.beginObjectHeader(dest, 20293);
        SafeParcelWriter.writeInt(dest, 1, type);
        SafeParcelWriter.writeIBinder(dest, 2, primaryBinder);
        SafeParcelWriter.writeIBinder(dest, 3, secondaryBinder);
        SafeParcelWriter.writeParcelable(dest, 4, pendingIntent, flags);
        SafeParcelWriter.writeString(dest, 5, attributionTag);
        SafeParcelWriter.writeString(dest, 6, packageName);
        SafeParcelWriter.finishObjectHeader(dest, pos);
    }

    public LocationUpdateRequest(int type, @Nullable IBinder primaryBinder,
                                 @Nullable IBinder secondaryBinder, @Nullable PendingIntent pendingIntent,
                                 @Nullable String attributionTag, @Nullable String packageName) {
        this.type = type;
        this.primaryBinder = primaryBinder;
        this.secondaryBinder = secondaryBinder;
        this.pendingIntent = pendingIntent;
        int i = Build.VERSION.SDK_INT;
        String s;
        // The attribution tag is kept only below API level 30: on API 29 a tag passes through, on
        // 30 or later it is stored as null.
        if (i >= 30)
            s = null;
        else
            s = attributionTag;
        this.attributionTag = s;
        this.packageName = packageName;
    }

}
