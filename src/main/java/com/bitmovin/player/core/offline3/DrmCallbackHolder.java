/*
 * Wraps a single DrmCallbackPair so that it can be written to and read from an Android Parcel.
 * writeToParcel hands the whole job to the pair. The nested creator reads the pair back with
 * DrmCallbackPair.CREATOR, so the holder adds no bytes of its own. Equality and hash depend only
 * on the wrapped pair.
 */
package com.bitmovin.player.core.offline3;

import android.os.Parcel;
import android.os.Parcelable;

import vn.k_2;

/**
 * Parcelable holder for the DRM callbacks of offline content.
 */
public final class DrmCallbackHolder implements Parcelable {
    /**
     * Android finds this creator by its field name when rebuilding a holder from a Parcel.
     */
    public static final Creator<DrmCallbackHolder> CREATOR = new DrmCallbacksCreator();
    private final DrmCallbackPair widevine;

    public DrmCallbackHolder(DrmCallbackPair widevine) {
        k_2.f(widevine, "widevine");
        this.widevine = widevine;
    }

    public final DrmCallbackPair getWidevine() {
        return widevine;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DrmCallbackHolder)) return false;

        DrmCallbackHolder drmCallbackHolder = (DrmCallbackHolder) o;
        if (!k_2.a(widevine, drmCallbackHolder.widevine)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the pair's hash directly, so holders that compare equal through their pairs also
        // hash alike.
        return widevine.hashCode();
    }

    @Override
    public String toString() {
        return "DrmCallbacks(widevine=" + widevine + ')';
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        k_2.f(out, "out");
        // Only the pair's fields are written, with no header of their own, so createFromParcel
        // must read exactly this layout.
        widevine.writeToParcel(out, flags);
    }

    /**
     * {@link Parcelable.Creator} for {@link DrmCallbackHolder}.
     */
    public static final class DrmCallbacksCreator implements Parcelable.Creator<DrmCallbackHolder> {
        @Override
        public final DrmCallbackHolder createFromParcel(Parcel parcel) {
            k_2.f(parcel, "parcel");
            // Reads the same bytes that writeToParcel wrote: the pair's two callbacks, in their
            // written order.
            return new DrmCallbackHolder(DrmCallbackPair.CREATOR.createFromParcel(parcel));
        }

        @Override
        public final DrmCallbackHolder[] newArray(int size) {
            return new DrmCallbackHolder[size];
        }
    }
}
