/*
 * Rebuilds OfflineContent objects from a Parcel for Android's Parcelable machinery, through the
 * single shared INSTANCE. Reading is handed to OfflineContentParcelReader, first with the flag
 * false and, if that throws, again with true from the same starting position.
 */
package com.bitmovin.player.core.download2;

import android.os.Parcel;
import android.os.Parcelable;

import com.bitmovin.player.offline.OfflineContent;
import com.bitmovin.player.offline.OfflineContentParcelReader;

import vn.k_2;

public final class OfflineContentCreator implements Parcelable.Creator<OfflineContent> {
    public static final OfflineContentCreator INSTANCE = new OfflineContentCreator();

    private OfflineContentCreator() {
    }

    @Override
    public OfflineContent createFromParcel(Parcel parcel) {
        k_2.f(parcel, "input");
        // The start position is saved so that a failed first read, which may already have advanced
        // through the parcel, can be rewound before the second attempt.
        int pos = parcel.dataPosition();
        try {
            return OfflineContentParcelReader.read(parcel, false);
        } catch (Exception e) {
            // rewind and read again with the other layout
            parcel.setDataPosition(pos);
            // An exception from this second read is not caught and reaches the caller.
            return OfflineContentParcelReader.read(parcel, true);
        }
    }

    @Override
    public OfflineContent[] newArray(int size) {
        return new OfflineContent[size];
    }
}
