/*
 * Bundles an optional ResourceIdentifierCallback with a DrmCallbackHolder so that both travel
 * through one Android Parcel. writeToParcel first stores the resource callback with
 * Parcel.writeParcelable, which records the callback's class and also carries a null. It then
 * appends the holder's fields directly. The nested creator reads both back in that order, using
 * this class's loader to resolve the resource callback. ParceledOfflineContentCallbacks.marshall
 * turns an instance of this class into a byte array.
 */
package com.bitmovin.player.core.offline3;

import android.os.Parcel;
import android.os.Parcelable;

import com.bitmovin.player.api.offline.ResourceIdentifierCallback;

import vn.k_2;

/**
 * Parcelable holder for the resource identifier callback and the DRM callbacks of offline content.
 */
public final class OfflineContentCallbacks implements Parcelable {
    public static final Creator<OfflineContentCallbacks> CREATOR =
            new OfflineContentCallbacksCreator();
    /**
     * May be null: the constructor does not require a value here, and writeParcelable and
     * readParcelable carry a null through the parcel.
     */
    private final ResourceIdentifierCallback resourceIdentifierCallback;
    /**
     * Written without any marker of its own, directly after the resource callback, so its bytes
     * must follow that callback when read back.
     */
    private final DrmCallbackHolder drmCallbacks;

    public OfflineContentCallbacks(
            ResourceIdentifierCallback resourceIdentifierCallback, DrmCallbackHolder drmCallbacks) {
        k_2.f(drmCallbacks, "drmCallbacks");
        this.resourceIdentifierCallback = resourceIdentifierCallback;
        this.drmCallbacks = drmCallbacks;
    }

    public final DrmCallbackHolder getDrmCallbacks() {
        return drmCallbacks;
    }

    public final ResourceIdentifierCallback getResourceIdentifierCallback() {
        return resourceIdentifierCallback;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof OfflineContentCallbacks)) return false;

        OfflineContentCallbacks offlineContentCallbacks = (OfflineContentCallbacks) o;
        if (!k_2.a(
                this.resourceIdentifierCallback, offlineContentCallbacks.resourceIdentifierCallback))
            return false;
        if (!k_2.a(this.drmCallbacks, offlineContentCallbacks.drmCallbacks)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int callbackHash;
        ResourceIdentifierCallback resourceIdentifierCallback = this.resourceIdentifierCallback;
        if (resourceIdentifierCallback == null) {
            callbackHash = 0;
        } else {
            callbackHash = resourceIdentifierCallback.hashCode();
        }
        // A null resource callback counts as 0; for example, a null callback and a holder hash of
        // 7 give 0*31+7 = 7.
        return (callbackHash * 31) + this.drmCallbacks.hashCode();
    }

    @Override
    public String toString() {
        return "OfflineContentCallbacks(resourceIdentifierCallback="
                + this.resourceIdentifierCallback
                + ", drmCallbacks="
                + this.drmCallbacks
                + ')';
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        k_2.f(out, "out");
        out.writeParcelable(this.resourceIdentifierCallback, flags);
        // Must come after the resource callback, because createFromParcel reads in that order and
        // has no other way to find where the holder starts.
        this.drmCallbacks.writeToParcel(out, flags);
    }

    /**
     * {@link Parcelable.Creator} for {@link OfflineContentCallbacks}.
     */
    public static final class OfflineContentCallbacksCreator
            implements Parcelable.Creator<OfflineContentCallbacks> {
        @Override
        public final OfflineContentCallbacks createFromParcel(Parcel parcel) {
            k_2.f(parcel, "parcel");
            return new OfflineContentCallbacks(
                    (ResourceIdentifierCallback) parcel.readParcelable(OfflineContentCallbacks.class.getClassLoader()),
                    DrmCallbackHolder.CREATOR.createFromParcel(parcel));
        }

        @Override
        public final OfflineContentCallbacks[] newArray(int size) {
            return new OfflineContentCallbacks[size];
        }
    }
}
