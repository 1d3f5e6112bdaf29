/*
 * Extends b0_2 with a variant index and makes it Parcelable through CREATOR. The parcel layout is
 * the superclass fields followed by variantIndex, and the Parcel constructor reads four ints back
 * as period, group, stream and variant index.
 */
package com.bitmovin.player.core.download2;

import android.os.Parcel;
import android.os.Parcelable;

import md.b0_2;

import vn.k_2;

public final class TrackIdentifier extends b0_2 {
    public static final Companion Companion = new Companion(null);
    public static final Parcelable.Creator<TrackIdentifier> CREATOR = new Parcelable.Creator<TrackIdentifier>() {
        @Override
        public TrackIdentifier createFromParcel(Parcel parcel) {
            k_2.f(parcel, "parcel");
            return new TrackIdentifier(parcel);
        }

        @Override
        public TrackIdentifier[] newArray(int size) {
            return new TrackIdentifier[size];
        }
    };
    private final int variantIndex;

    public TrackIdentifier(int periodIndex, int groupIndex, int streamIndex, int variantIndex) {
        super(periodIndex, groupIndex, streamIndex);
        this.variantIndex = variantIndex;
    }

    public TrackIdentifier(Parcel parcel) {
        // The four reads run left to right, so the parcel must hold period, group, stream and
        // variant index in that order.
        this(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt());
        k_2.f(parcel, "parcel");
    }

    public final int getVariantIndex() {
        return this.variantIndex;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Equality accepts any b0_2 and compares only periodIndex, groupIndex and streamIndex, so
        // two instances that differ only in variantIndex compare equal.
        return (other instanceof b0_2) && this.periodIndex == ((b0_2)other).periodIndex && this.groupIndex == ((b0_2)other).groupIndex && this.streamIndex == ((b0_2)other).streamIndex;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        k_2.f(parcel, "dest");
        // The superclass writes first so that the reads in the Parcel constructor line up;
        // variantIndex has to stay last.
        super.writeToParcel(parcel, flags);
        parcel.writeInt(this.variantIndex);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(vn.f_2 defaultConstructorMarker) {
            this();
        }
    }
}
