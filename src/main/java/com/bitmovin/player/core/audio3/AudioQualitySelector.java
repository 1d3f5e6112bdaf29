/*
 * Tracks and switches audio qualities for local playback on top of the generic QualitySelector. It
 * calls attach() in its constructor and passes AUTO_QUALITY as its automatic quality. Qualities
 * are built from player formats, with a kbps label derived from the bitrate. A selection change is
 * emitted as a PlayerEvent.AudioPlaybackQualityChanged. The selected quality, not the rendered
 * format, is exposed as the playback audio data, and renderer format changes on a source are
 * turned into MediaFiltered warnings.
 */
package com.bitmovin.player.core.audio3;

import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bitmovin.player.api.deficiency.SourceWarningCode;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.media.audio.quality.AudioQuality;
import com.bitmovin.player.core.events.EventEmitter3;
import com.bitmovin.player.core.exoplayer.ExoPlayerWrapper;
import com.bitmovin.player.core.factory.BitrateUtils;
import com.bitmovin.player.core.source.ConfigService;
import com.bitmovin.player.core.source.InternalSource;
import com.bitmovin.player.core.source.SourceProvider;
import com.bitmovin.player.core.track.BitmovinTrackSelector;
import com.bitmovin.player.core.tracks.QualitySelector;

import jc.Format;

import je.s_2;

import od.TrackGroup;

public class AudioQualitySelector extends QualitySelector<AudioQuality> implements PlaybackAudioQualityProvider {
    @Nullable private AudioQuality pendingQuality;

    @Override
    public void onRendererFormatChanged(@Nullable InternalSource source, Format format) {
        // Without a source there is no network state to post the warning to, so the change is
        // ignored.
        if (source == null) return;

        // The message is built from the format's id, language, codecs and bitrate fields as they
        // stand. Null object fields appear as the text null through string concatenation.
        var deficiency = new SourceEvent.Warning(
                SourceWarningCode.MediaFiltered,
                "The audio quality with ID " + format.h + ", language " + format.j
                        + ", codecs " + format.p + " and bitrate " + format.o
                        + " was filtered out of the playback session"
        );

        var sourceState = source.getNetworkState();
        sourceState.post(deficiency);
    }

    public AudioQualitySelector(@NonNull EventEmitter3 eventEmitter, @NonNull SourceProvider sourceProvider, @NonNull ConfigService configService, @NonNull ExoPlayerWrapper exoPlayerWrapper, @NonNull BitmovinTrackSelector bitmovinTrackSelector, @NonNull s_2.b_2 trackRenderersBuilder, @NonNull Handler handler) {
        super(1, PlaybackAudioQualityProvider.AUTO_QUALITY, eventEmitter, sourceProvider, configService, exoPlayerWrapper, bitmovinTrackSelector, trackRenderersBuilder, handler);
        attach();
    }

    // Re-selects the quality matching the pending bitrate, falling back to "auto".
    private void applyPendingQuality() {
        if (pendingQuality == null) return;

        final int targetBitrate = pendingQuality.getBitrate();
        pendingQuality = null;

        String qualityId = "auto";
        // Only the first quality that BitrateUtils.isEqual matches is used. Later qualities with a
        // matching bitrate are never considered.
        for (AudioQuality quality : qualities) {
            if (BitrateUtils.isEqual(
                    quality.getBitrate(),
                    targetBitrate
            )) {
                qualityId = quality.getId();
                break;
            }
        }

        selectQualityById(qualityId);
    }

    @Override
    public boolean isSupportedType(String trackType) {
        return trackType != null && trackType.contains("audio");
    }

    @Override
    public void dispose() {
        super.dispose();
    }

    @Override
    public AudioQuality qualityFromFormat(Format format) {
        // Integer division truncates: a bitrate of 128999 gives the label 128kbps, and any bitrate
        // under 1000 gives 0kbps.
        String label = format.o / 1000 + "kbps";
        // A format without an id gets one from QualitySelector.randomId(), so the id is not
        // derived from the format itself.
        String id = format.h != null ? format.h : QualitySelector.randomId();
        return new AudioQuality(
                id,
                label,
                format.o,
                format.p
        );
    }

    @Override
    public void toQuality(TrackGroup trackGroup) {
        super.toQuality(trackGroup);
        // This runs after the base handling of the group, so the bitrate search sees whatever list
        // that handling left in qualities.
        applyPendingQuality();
    }

    @Override
    public AudioQuality withLabel(AudioQuality quality, String newLabel) {
        return new AudioQuality(
                quality.getId(),
                newLabel,
                quality.getBitrate(),
                quality.getCodec()
        );
    }

    @Override
    public String labelFor(String language) {
        // Returning null supplies no language-based label for any language.
        return null;
    }

    @Override
    public void notifyQualityChanged(AudioQuality oldQuality, AudioQuality newQuality) {
        eventEmitter.emit(new PlayerEvent.AudioPlaybackQualityChanged(oldQuality, newQuality));
    }

    @Override
    public void onQualityUpdated(AudioQuality previousQuality, AudioQuality newQuality) { }

    @Override
    public Format getCurrentFormat() {
        // Gives the format the player wrapper reports, which can differ from selectedQuality
        // returned by getPlaybackAudioData.
        return exoPlayerWrapper.getAudioFormat();
    }

    @Override
    public AudioQuality getPlaybackAudioData() {
        return selectedQuality;
    }

    @Override
    public boolean isActive() {
        return false;
    }
}
