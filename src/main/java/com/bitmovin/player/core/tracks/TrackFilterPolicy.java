/*
 * Decides whether one track of a group is filtered out, returning true when it is. The format
 * check runs first, then the configured audio or video filter.
 */
package com.bitmovin.player.core.tracks;

import com.bitmovin.player.api.media.MediaFilter;
import com.bitmovin.player.core.filter.TrackFormatFilters;
import com.bitmovin.player.core.source.ConfigService;

import kotlin.jvm.internal.Intrinsics;
import od.v0_2;

public final class TrackFilterPolicy {
    public static final boolean isTrackFiltered(ConfigService configService, je.u_2.a_2 mappedTrackInfo, v0_2 trackGroup, int trackIndex) {
        Intrinsics.checkNotNullParameter(configService, "configService");
        Intrinsics.checkNotNullParameter(mappedTrackInfo, "mappedTrackInfo");
        Intrinsics.checkNotNullParameter(trackGroup, "trackGroup");
        jc.v0_2 trackFormat = trackGroup.k[trackIndex];
        Intrinsics.checkNotNullExpressionValue(trackFormat, "trackGroup.getFormat(trackIndex)");
        // A format that isSupportedFormat rejects returns true straight away, before any filter is
        // consulted.
        if (!TrackFormatFilters.isSupportedFormat(trackFormat)) {
            return true;
        }
        // Group type 1 takes the audio filter, type 2 the video filter, and any other type keeps
        // MediaFilter.None.
        MediaFilter filter = MediaFilter.None;
        int type = trackGroup.j;
        if (type != 1) {
            if (type == 2) {
                filter = configService.getConfig().getPlaybackConfig().getVideoFilter();
            }
        } else {
            filter = configService.getConfig().getPlaybackConfig().getAudioFilter();
        }
        // The filter is tested against the value MappedTrackUtils gives for this track, not
        // against its format; an unmatched group gives 0. The match result is inverted, so true
        // means dropped.
        int trackIndexForMappedTrackInfo = MappedTrackUtils.getTrackIndex(mappedTrackInfo, trackGroup, trackIndex);
        return !TrackFormatFilters.matchesFilter(filter, trackIndexForMappedTrackInfo);
    }
}
