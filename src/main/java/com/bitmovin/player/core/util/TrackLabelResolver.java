/*
 * Picks the label shown for a track or quality: the item's own label, unless the source config's
 * LabelingConfig has a labeler for the item's specific type that returns a non-null label.
 */
package com.bitmovin.player.core.util;

import androidx.annotation.Nullable;

import com.bitmovin.player.api.media.LabelingConfig;
import com.bitmovin.player.api.media.Quality;
import com.bitmovin.player.api.media.Track;
import com.bitmovin.player.api.media.audio.AudioTrack;
import com.bitmovin.player.api.media.audio.quality.AudioQuality;
import com.bitmovin.player.api.media.subtitle.SubtitleTrack;
import com.bitmovin.player.api.media.video.quality.VideoQuality;
import com.bitmovin.player.api.source.SourceConfig;

public class TrackLabelResolver {
    public static String getDisplayLabel(@Nullable SourceConfig sourceConfig, Object mediaItem) {
        String label;
        if (mediaItem instanceof Quality) {
            label = ((Quality) mediaItem).getLabel();
        } else if (mediaItem instanceof Track) {
            label = ((Track) mediaItem).getLabel();
        } else {
            // Only Quality and Track are accepted; any other object, including null, fails here
            // before the source config is consulted.
            throw new IllegalArgumentException("The argument is not of the right type");
        }
        // With no source config there are no custom labelers, so the item's own label is returned
        // unchanged.
        if (sourceConfig == null) {
            return label;
        }
        String customLabel = getCustomLabel(mediaItem, sourceConfig.getLabelingConfig());
        // A labeler that returns null falls back to the item's own label, just as having no
        // labeler does.
        return customLabel != null ? customLabel : label;
    }

    private static String getCustomLabel(Object item, LabelingConfig labelingConfig) {
        // Only these four subtypes can get custom labels; any other Track or Quality, or one whose
        // labeler is unset, yields null here.
        if (item instanceof AudioTrack && labelingConfig.getAudioLabeler() != null) {
            return labelingConfig.getAudioLabeler().getAudioLabel((AudioTrack) item);
        }
        if (item instanceof SubtitleTrack && labelingConfig.getSubtitleLabeler() != null) {
            return labelingConfig.getSubtitleLabeler().getSubtitleLabel((SubtitleTrack) item);
        }
        if (item instanceof VideoQuality && labelingConfig.getVideoQualityLabeler() != null) {
            return labelingConfig.getVideoQualityLabeler().getVideoQualityLabel((VideoQuality) item);
        }
        if (item instanceof AudioQuality && labelingConfig.getAudioQualityLabeler() != null) {
            return labelingConfig.getAudioQualityLabeler().getAudioQualityLabel((AudioQuality) item);
        }
        return null;
    }
}
