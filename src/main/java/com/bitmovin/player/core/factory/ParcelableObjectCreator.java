/*
 * Reads and writes a single Parcelable value on an Android Parcel through one shared instance.
 * create reads with this class's own class loader and picks the typed readParcelable overload on
 * newer SDK levels; write stores any object that is not Parcelable as null.
 */
package com.bitmovin.player.core.factory;

import android.os.Parcel;
import android.os.Parcelable;

import com.bitmovin.player.base.internal.util.EnvironmentUtil;

import kotlin.jvm.internal.Intrinsics;

public final class ParcelableObjectCreator {
    public static final ParcelableObjectCreator INSTANCE = new ParcelableObjectCreator();

    private ParcelableObjectCreator() {
    }

    public Object create(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The class loader is needed so readParcelable can load the concrete class recorded in the
        // parcel.
        ClassLoader classLoader = ParcelableObjectCreator.class.getClassLoader();
        // API level 33 added the type-safe readParcelable overload.
        return EnvironmentUtil.getBuildSdkInt() >= 33 ? (Parcelable) parcel.readParcelable(classLoader, Parcelable.class) : parcel.readParcelable(classLoader);
    }

    public Object[] newArray(int size) {
        com.bumptech.glide.manager.g.a();
        throw null;
    }

    public void write(Object obj, Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Non-Parcelable input, including null, is written as a null entry rather than rejected.
        parcel.writeParcelable(obj instanceof Parcelable ? (Parcelable) obj : null, flags);
    }
}
