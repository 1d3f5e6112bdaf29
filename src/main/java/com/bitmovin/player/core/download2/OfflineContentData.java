/*
 * Holds the settings for one download, taken from an OfflineSourceConfig: DRM id, cache directory,
 * track state file, offline-only flag and resource identifier callback. It also carries them
 * across a Parcel. Factory.create copies the five values out of a config, writeToParcel writes
 * them in a fixed order, and ContentDataCreator reads them back in that same order, so the two
 * sides must change together. The callback is written and rebuilt through
 * ParcelableObjectCreator.Companion rather than by the Parcel directly.
 */
package com.bitmovin.player.core.download2;

import android.os.Parcel;
import android.os.Parcelable;

import com.bitmovin.player.api.offline.OfflineSourceConfig;
import com.bitmovin.player.api.offline.ResourceIdentifierCallback;
import com.bitmovin.player.core.factory.ParcelableObjectCreator;

import java.io.File;

import vn.k_2;

public final class OfflineContentData implements Parcelable {
    public static final Factory Companion = new Factory(null);
    public static final Parcelable.Creator<OfflineContentData> CREATOR = new ContentDataCreator();
    /**
     * May be null, since it comes straight from the config; Parcel.writeByteArray and
     * createByteArray carry a null array through as null.
     */
    private final byte[] drmId;
    private final File cacheDirectory;
    private final File trackStateFile;
    private final boolean restrictToOffline;
    private final ResourceIdentifierCallback resourceIdentifierCallback;

    public OfflineContentData(byte[] drmId, File cacheDirectory, File trackStateFile, boolean restrictToOffline, ResourceIdentifierCallback resourceIdentifierCallback) {
        k_2.f(cacheDirectory, "cacheDirectory");
        this.drmId = drmId;
        this.cacheDirectory = cacheDirectory;
        this.trackStateFile = trackStateFile;
        this.restrictToOffline = restrictToOffline;
        this.resourceIdentifierCallback = resourceIdentifierCallback;
    }

    public final File getCacheDirectory() {
        return this.cacheDirectory;
    }

    public final byte[] getDrmId() {
        return this.drmId;
    }

    public final ResourceIdentifierCallback getResourceIdentifierCallback() {
        return this.resourceIdentifierCallback;
    }

    public final boolean isRestrictToOffline() {
        return this.restrictToOffline;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final File getTrackStateFile() {
        return this.trackStateFile;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        k_2.f(parcel, "out");
        // Order matters: byte array, two Serializable Files, an int flag, then the callback.
        // ContentDataCreator.createFromParcel reads in exactly this sequence.
        parcel.writeByteArray(this.drmId);
        parcel.writeSerializable(this.cacheDirectory);
        parcel.writeSerializable(this.trackStateFile);
        // The boolean is stored as 1 or 0; on reading, any non-zero int is taken as true.
        parcel.writeInt(this.restrictToOffline ? 1 : 0);
        ParcelableObjectCreator.Companion.write(this.resourceIdentifierCallback, parcel, flags);
    }

    public static final class Factory {
        private Factory() {
        }

        /**
         * The argument is ignored and the call goes to the private constructor; the Companion
         * field passes null here.
         */
        public Factory(vn.f_2 defaultConstructorMarker) {
            this();
        }

        public final OfflineContentData create(OfflineSourceConfig config) {
            k_2.f(config, "config");
            return new OfflineContentData(config.getDrmId(), config.getCacheDirectory$player_core_release(), config.getTrackStateFile$player_core_release(), config.isRestrictToOffline(), config.getResourceIdentifierCallback$player_core_release());
        }
    }

    public static final class ContentDataCreator implements Parcelable.Creator<OfflineContentData> {
        @Override
        public final OfflineContentData createFromParcel(Parcel parcel) {
            k_2.f(parcel, "parcel");
            // Java evaluates the arguments left to right, which matches the write order: DRM id,
            // cache directory, track state file, restrict flag, callback. Reordering these
            // arguments would misread the parcel.
            return new OfflineContentData(parcel.createByteArray(), (File)parcel.readSerializable(), (File)parcel.readSerializable(), parcel.readInt() != 0, (ResourceIdentifierCallback) ParcelableObjectCreator.Companion.create(parcel));
        }

        @Override
        public final OfflineContentData[] newArray(int size) {
            return new OfflineContentData[size];
        }
    }
}
