/*
 * Contract that turns subtitle tracks into subtitle media sources loaded through the given data
 * source factory.
 */
package com.bitmovin.player.core.source3;

import com.bitmovin.player.api.media.subtitle.SubtitleTrack;
import com.bitmovin.player.core.exoplayer.SubtitleMediaSource;
import le.DataSource;

import java.util.List;

public interface SubtitleMediaSourceFactory {
    List<SubtitleMediaSource> createSubtitleSources(List<? extends SubtitleTrack> subtitles, DataSource.Factory dataSourceFactory);
}
