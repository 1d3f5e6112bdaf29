/*
 * Selects and reports local video qualities through the QualitySelector base. Construction
 * installs formatOverride as the track selector's video selector and then applies the device's
 * lower and upper bitrate limits to the selector parameters. onInitialize later loads the
 * VideoAdaptation callback from the player config; labelFor uses it to relabel qualities, and
 * isActive reports whether it is present. Changes are announced from onQualityUpdated, and dispose
 * clears the video selector before the base teardown.
 */
package com.bitmovin.player.core.quality;

import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bitmovin.player.api.deficiency.SourceWarningCode;
import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.media.video.quality.VideoAdaptation;
import com.bitmovin.player.api.media.video.quality.VideoAdaptationData;
import com.bitmovin.player.api.media.video.quality.VideoQuality;
import com.bitmovin.player.core.events.PlayerEventEmitter;
import com.bitmovin.player.core.exoplayer.ExoPlayerWrapper;
import com.bitmovin.player.core.factory.DeviceInformationProvider;
import com.bitmovin.player.core.source.ConfigService;
import com.bitmovin.player.core.source.InternalSource;
import com.bitmovin.player.core.source.SourceProvider;
import com.bitmovin.player.core.track.BitmovinTrackSelector;
import com.bitmovin.player.core.tracks.QualitySelector;

import jc.v0_2;

import je.s_2;

public class VideoQualityController extends QualitySelector<VideoQuality> implements VideoQualityService {
    @Nullable
    private VideoAdaptation videoAdaptation;

    public VideoQualityController(
            @NonNull PlayerEventEmitter eventEmitter,
            @NonNull DeviceInformationProvider deviceInformationProvider,
            @NonNull SourceProvider sourceProvider,
            @NonNull ConfigService configService,
            @NonNull ExoPlayerWrapper player,
            @NonNull BitmovinTrackSelector trackSelector,
            @NonNull s_2.b_2 renderersFactory,
            @NonNull Handler mainThreadHandler
    ) {
        super(2,
                VideoQualityService.VIDEO_TYPE,
                eventEmitter,
                sourceProvider,
                configService,
                player,
                trackSelector,
                renderersFactory,
                mainThreadHandler);

        // attach installs formatOverride as the video selector, and dispose undoes this by setting
        // the selector to null.
        attach();
        setBitrateLimits(
                deviceInformationProvider.getBitrateLimits().getLower(),
                deviceInformationProvider.getBitrateLimits().getUpper());
    }

    @Override
    public void onInitialize() {
        this.loadVideoAdaptation();
    }

    private void loadVideoAdaptation() {
        // Until this runs, videoAdaptation stays null and isActive reports false.
        this.videoAdaptation = rendererCapabilities.getPlayerConfig().getAdaptationConfig().getVideoAdaptation();
    }

    @Override
    public VideoQuality withLabel(VideoQuality videoQuality, String label) {
        return new VideoQuality(videoQuality.getId(), label, videoQuality.getBitrate(),
                videoQuality.getCodec(), videoQuality.getFrameRate(), videoQuality.getWidth(), videoQuality.getHeight());
    }

    @Override
    public String labelFor(String defaultLabel) {
        // This requires a non-null videoAdaptation loaded by onInitialize; without one, the call
        // throws NullPointerException. isActive tells callers whether this holds.
        return this.videoAdaptation.onVideoAdaptation(new VideoAdaptationData(defaultLabel));
    }

    @Override
    public void notifyQualityChanged(VideoQuality oldQuality, VideoQuality newQuality) {
        // do nothing
    }

    @Override
    public void onQualityUpdated(VideoQuality oldQuality, VideoQuality newQuality) {
        // This hook is the one that emits VideoQualityChanged, since notifyQualityChanged above
        // emits nothing.
        eventEmitter.emit(new SourceEvent.VideoQualityChanged(oldQuality, newQuality));
    }

    @Override
    public boolean isSupportedType(String type) {
        // Matching is by substring, so any type containing video, such as video/mp4, is accepted;
        // null is rejected.
        return type != null && type.contains("video");
    }

    @Override
    public void dispose() {
        // Clears the video selector installed by attach before the base class releases its own
        // state.
        trackSelector.setVideoSelector(null);
        super.dispose();
    }

    @Override
    public VideoQuality qualityFromFormat(v0_2 format) {
        // Example: format.x 1280, format.y 720 and format.o 2500000 give the label 1280x720,
        // 2500kbps.
        String label = format.x + "x" + format.y + ", " + format.o / 1000 + "kbps";
        // A format without format.h gets a random id, so the same format can receive a different
        // id each time it is converted.
        String id = format.h != null ? format.h : QualitySelector.randomId();
        // The arguments follow the order used in withLabel, so format.o, format.p, format.z,
        // format.x and format.y fill the bitrate, codec, frame-rate, width and height slots.
        return new VideoQuality(id, label, format.o, format.p, format.z, format.x, format.y);
    }

    @Override
    public v0_2 getCurrentFormat() {
        return player.getVideoFormat();
    }

    @Override
    public VideoQuality getPlaybackVideoData() {
        // Reports the locally selected quality rather than the renderer's current format.
        return selectedQuality;
    }

    @Override
    public boolean isActive() {
        return videoAdaptation != null;
    }

    @Override
    public void attach() {
        trackSelector.setVideoSelector(formatOverride);
        super.attach();
    }

    private void setBitrateLimits(int lower, int upper) {
        je.n_2.c_2.a_2 copy = trackSelector.getParameters().a();
        copy.i = lower;
        copy.j = upper;
        copy.k = true;

        // The track selector is unchanged until this call applies the value built from copy.
        trackSelector.setParameters(copy.g());
    }

    @Override
    public void onRendererFormatChanged(@Nullable InternalSource source, v0_2 format) {
        // Without a source there is no emitter for the warning, so the filtered format goes
        // unreported.
        if (source == null) return;

        SourceEvent.Warning warning = new SourceEvent.Warning(
                SourceWarningCode.MediaFiltered,
                "The video quality with ID " + format.h + ", codecs " + format.p +
                        ", width " + format.x + ", height " + format.y + " and bitrate " + format.o +
                        " was filtered out of the playback session");
        // The warning goes to the source's own network state emitter, not to the player-wide
        // eventEmitter.
        source.getNetworkState().emit(warning);
    }
}
