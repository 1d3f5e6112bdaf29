/*
 * Carries a PrepareMessageCallback and a PrepareLicenseCallback across an Android Parcel, and
 * either callback may be null. writeToParcel passes each callback to the shared
 * ParcelableObjectCreator.CREATOR, the message callback first and the license callback second. The
 * nested creator reads them back with the same object in that same order and casts each result to
 * its callback type. Equality compares both callbacks, and the hash combines them, counting a null
 * callback as zero.
 */
package com.bitmovin.player.core.offline3;

import android.os.Parcel;
import android.os.Parcelable;

import com.bitmovin.player.api.drm.PrepareLicenseCallback;
import com.bitmovin.player.api.drm.PrepareMessageCallback;
import com.bitmovin.player.core.factory.ParcelableObjectCreator;

import vn.k_2;

/**
 * Parcelable holder for the Widevine DRM callbacks.
 */
public final class DrmCallbackPair implements Parcelable {
    public static final Parcelable.Creator<DrmCallbackPair> CREATOR = new WidevineCallbacksCreator();
    private final PrepareLicenseCallback prepareLicenseCallback;
    /**
     * Neither callback is checked in the constructor, so either field may hold null.
     */
    private final PrepareMessageCallback prepareMessageCallback;

    @Override
    public String toString() {
        // Prints the message callback before the license callback, which matches the parcel order
        // rather than the field declaration order.
        return android.support.v4.media.c_2.b("WidevineCallbacks(prepareMessageCallback=").append(prepareMessageCallback)
                .append(", prepareLicenseCallback=").append(prepareLicenseCallback).append(')').toString();
    }

    public DrmCallbackPair(PrepareMessageCallback prepareMessageCallback, PrepareLicenseCallback prepareLicenseCallback) {
        this.prepareMessageCallback = prepareMessageCallback;
        this.prepareLicenseCallback = prepareLicenseCallback;
    }

    public final PrepareLicenseCallback getPrepareLicenseCallback() {
        return prepareLicenseCallback;
    }

    public final PrepareMessageCallback getPrepareMessageCallback() {
        return prepareMessageCallback;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DrmCallbackPair)) {
            return false;
        }
        DrmCallbackPair other = (DrmCallbackPair) o;
        if (!k_2.a(prepareMessageCallback, other.prepareMessageCallback)) {
            return false;
        }
        if (!k_2.a(prepareLicenseCallback, other.prepareLicenseCallback)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        PrepareMessageCallback messageCallback = prepareMessageCallback;
        // Null counts as 0; for example, a message hash of 5 with a null license callback gives
        // 5*31+0 = 155.
        int i = (messageCallback == null ? 0 : messageCallback.hashCode()) * 31;
        PrepareLicenseCallback licenseCallback = prepareLicenseCallback;
        return i + (licenseCallback != null ? licenseCallback.hashCode() : 0);
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        k_2.f(out, "out");
        ParcelableObjectCreator creator = ParcelableObjectCreator.CREATOR;
        // The order matters because createFromParcel reads the message callback first and then the
        // license callback; swapping these two writes would send each value to the wrong cast.
        creator.write(prepareMessageCallback, out, flags);
        creator.write(prepareLicenseCallback, out, flags);
    }

    /**
     * {@link Parcelable.Creator} for {@link DrmCallbackPair}.
     */
    public static final class WidevineCallbacksCreator
            implements Parcelable.Creator<DrmCallbackPair> {
        @Override
        public final DrmCallbackPair createFromParcel(Parcel parcel) {
            k_2.f(parcel, "parcel");
            ParcelableObjectCreator creator;
            // Java evaluates arguments from left to right, so the assignment and the first create
            // call run before the second create call, and the message callback is read first.
            return new DrmCallbackPair(
                    (PrepareMessageCallback) (creator = ParcelableObjectCreator.CREATOR).create(parcel),
                    (PrepareLicenseCallback) creator.create(parcel));
        }

        @Override
        public final DrmCallbackPair[] newArray(int size) {
            return new DrmCallbackPair[size];
        }
    }
}
