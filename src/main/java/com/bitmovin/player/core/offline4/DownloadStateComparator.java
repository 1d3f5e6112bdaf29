/*
 * Decides whether two download states describe the same track. isSameTrack runs Intrinsics.f on
 * both arguments, then returns true only when the offline content and the track identifier of the
 * two states both pass the Intrinsics.a check.
 */
package com.bitmovin.player.core.offline4;

import com.bitmovin.player.offline.service.BitmovinDownloadState;

import vn.Intrinsics;

public final class DownloadStateComparator {
    public static final DownloadStateComparator INSTANCE = new DownloadStateComparator();

    private DownloadStateComparator() {
    }

    public static final boolean isSameTrack(BitmovinDownloadState bitmovinDownloadState, BitmovinDownloadState bitmovinDownloadState2) {
        Intrinsics.f(bitmovinDownloadState, "<this>");
        Intrinsics.f(bitmovinDownloadState2, "other");
        return Intrinsics.a(bitmovinDownloadState.getOfflineContent(), bitmovinDownloadState2.getOfflineContent()) && Intrinsics.a(bitmovinDownloadState.getTrackIdentifier(), bitmovinDownloadState2.getTrackIdentifier());
    }
}
