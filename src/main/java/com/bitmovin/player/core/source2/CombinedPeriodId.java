/*
 * Identifies a period by both its source uid and its playlist uid, each wrapped in the matching
 * PeriodUid variant. The companion Factory builds one from two raw uids, and CombinedPeriodIdKt
 * checks a single PeriodUid against the part of the same kind. Equality and hash use both parts.
 */
package com.bitmovin.player.core.source2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CombinedPeriodId {

    /**
     * Shared factory instance; callers use it instead of wrapping raw uids themselves.
     */
    public static final Factory Companion = new Factory(null);
    private final PeriodUid.Source2 source;
    private final PeriodUid.Playlist playlist;

    @Override
    public String toString() {
        StringBuilder sb2 = new StringBuilder("CombinedPeriodId(source=");
        sb2.append(this.source);
        sb2.append(", playlist=");
        sb2.append(this.playlist);
        sb2.append(')');
        return sb2.toString();
    }

    /**
     * Takes already wrapped uids, source first then playlist; neither may be null.
     */
    public CombinedPeriodId(PeriodUid.Source2 source, PeriodUid.Playlist playlist) {
        super();
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(playlist, "playlist");
        this.source = source;
        this.playlist = playlist;
    }

    public final PeriodUid.Playlist getPlaylist() {
        return this.playlist;
    }

    public final PeriodUid.Source2 getSource() {
        return this.source;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof CombinedPeriodId)) {
            return false;
        }
        CombinedPeriodId combinedPeriodId = (CombinedPeriodId) object;
        if (!Intrinsics.areEqual(this.source, combinedPeriodId.source)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.playlist, combinedPeriodId.playlist)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hash = playlist hash + 31 × source hash; e.g. part hashes of 5 (playlist) and 2 (source)
        // give 5 + 62 = 67.
        return this.playlist.hashCode() + this.source.hashCode() * 31;
    }

    public static final class Factory {

        private Factory() {
         super();
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Argument order is playlist uid first, source uid second, the reverse of the
         * constructor's order; swapping them would wrap each uid in the wrong variant.
         */
        public final CombinedPeriodId create(Object playlistUid, Object sourceUid) {
            Intrinsics.checkNotNullParameter(playlistUid, "playlistUid");
            Intrinsics.checkNotNullParameter(sourceUid, "sourceUid");
            return new CombinedPeriodId(new PeriodUid.Source2(sourceUid), new PeriodUid.Playlist(playlistUid));
        }
    }
}
