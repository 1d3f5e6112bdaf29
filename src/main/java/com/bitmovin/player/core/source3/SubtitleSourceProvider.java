/*
 * Turns subtitle tracks into subtitle media sources the player can render. Tracks that are not
 * text, or that lack a URL, are skipped without notice. A track whose format cannot be resolved,
 * or that has no text renderer able to handle it, is dropped after an UnsupportedCodecOrFormat
 * warning naming its URL is sent through the deficiency service.
 */
package com.bitmovin.player.core.source3;

import com.bitmovin.player.api.deficiency.SourceWarningCode;
import com.bitmovin.player.api.media.TrackType;
import com.bitmovin.player.api.media.subtitle.SubtitleTrack;
import com.bitmovin.player.core.events2.DeficiencyService;
import com.bitmovin.player.core.exoplayer.ExoPlayerWrapper;
import com.bitmovin.player.core.exoplayer.SubtitleMediaSource;
import le.DataSource;
import jc.MediaItem;
import vn.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class SubtitleSourceProvider implements SubtitleMediaSourceFactory {

    private final DeficiencyService deficiencyService;
    private final ExoPlayerWrapper exoPlayer;

    public SubtitleSourceProvider(
        DeficiencyService deficiencyService,
        ExoPlayerWrapper exoPlayer
    ) {
        Intrinsics.checkNotNullParameter(deficiencyService, "deficiencyService");
        Intrinsics.checkNotNullParameter(exoPlayer, "exoPlayer");
        this.deficiencyService = deficiencyService;
        this.exoPlayer = exoPlayer;
    }

    @Override
    public List<SubtitleMediaSource> createSubtitleSources(List<? extends SubtitleTrack> tracks, DataSource.Factory dataSourceFactory) {
        Intrinsics.checkNotNullParameter(tracks, "tracks");
        Intrinsics.checkNotNullParameter(dataSourceFactory, "dataSourceFactory");

        ArrayList<SubtitleMediaSource> arrayList = new ArrayList<>();
        for (SubtitleTrack subtitleTrack : tracks) {
            SubtitleMediaSource subtitleMediaSource = null;
            // Only Text tracks with a non-empty URL go further; all others are skipped silently,
            // so empty or fully filtered input yields an empty list.
            if (subtitleTrack.getType() == TrackType.Text && subtitleTrack.getUrl() != null && subtitleTrack.getUrl().length() != 0) {

                MediaItem.SubtitleConfiguration mediaItem = SubtitleSourceUtils.toMediaItem(subtitleTrack);
                // A null configuration means no MIME type was set on the track and none could be
                // derived from its URL.
                if (mediaItem == null) {
                    deficiencyService.emit(SourceWarningCode.UnsupportedCodecOrFormat, subtitleTrack.getUrl());
                } else {
                    // Each track gets a fresh factory so that each source carries its own track
                    // id.
                    SubtitleMediaSource.Factory factory = new SubtitleMediaSource.Factory(dataSourceFactory);
                    factory.setTrackId(subtitleTrack.getId());
                    SubtitleMediaSource createMediaSource = factory.createMediaSource(mediaItem, -9223372036854775807L);
                    // Support is checked against the player's current renderers, so a format no
                    // renderer can handle is reported and dropped rather than added.
                    if (!SubtitleSourceUtils.hasSupportingRenderer(exoPlayer, createMediaSource.getFormat())) {
                        deficiencyService.emit(SourceWarningCode.UnsupportedCodecOrFormat, subtitleTrack.getUrl());
                    } else {
                        subtitleMediaSource = createMediaSource;
                    }

                }

                if (subtitleMediaSource != null) {
                    arrayList.add(subtitleMediaSource);
                }
            }
        }

        // The result keeps the input order of the accepted tracks.
        return arrayList;
    }

}
