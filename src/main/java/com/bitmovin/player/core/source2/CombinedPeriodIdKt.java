/*
 * Checks whether a PeriodUid matches the part of a combined id of the same kind: a Playlist uid is
 * compared with the playlist part, a Source2 uid with the source part, and any other PeriodUid, or
 * null, gives false.
 */
package com.bitmovin.player.core.source2;

import kotlin.jvm.internal.Intrinsics;

public final class CombinedPeriodIdKt {

    public static final boolean matchesPeriodUid(CombinedPeriodId combinedPeriodId, PeriodUid periodUid) {
        Intrinsics.checkNotNullParameter(combinedPeriodId, "<this>");
        PeriodUid candidate;
        if (periodUid instanceof PeriodUid.Playlist) {
            candidate = combinedPeriodId.getPlaylist();
        } else {
            if (!(periodUid instanceof PeriodUid.Source2)) {
                return false;
            }
            candidate = combinedPeriodId.getSource();
        }
        // Equality is by variant and wrapped uid, so a Playlist never equals a Source2 even when
        // both wrap the same object.
        return Intrinsics.areEqual(candidate, periodUid);
    }
}
