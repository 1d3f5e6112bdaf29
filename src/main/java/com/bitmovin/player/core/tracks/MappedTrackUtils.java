/*
 * Maps a track of a group to the value that mappedTrackInfo's a method returns for it, falling
 * back to 0.
 */
package com.bitmovin.player.core.tracks;

import kotlin.jvm.internal.Intrinsics;
import od.v0_2;

public final class MappedTrackUtils {
    public static final int getTrackIndex(je.u_2.a_2 mappedTrackInfo, v0_2 trackGroup, int trackIndex) {
        Intrinsics.checkNotNullParameter(mappedTrackInfo, "<this>");
        Intrinsics.checkNotNullParameter(trackGroup, "trackGroup");
        int rendererCount = mappedTrackInfo.a;
        // Renderers are checked in order; the first whose b entry equals the group's j and whose c
        // entry finds the group gives the result.
        for (int rendererIndex = 0; rendererIndex < rendererCount; rendererIndex++) {
            if (mappedTrackInfo.b[rendererIndex] == trackGroup.j) {
                int trackGroupIndex = mappedTrackInfo.c[rendererIndex].b(trackGroup);
                // A result of -1 means this renderer's c entry does not hold the group, so the
                // search goes on.
                if (trackGroupIndex != -1) {
                    return TrackIndex.identity(mappedTrackInfo.a(rendererIndex, trackGroupIndex, trackIndex));
                }
            }
        }
        // With no match in any renderer the result is 0.
        return TrackIndex.identity(0);
    }
}
