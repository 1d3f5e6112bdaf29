/*
 * Implements PlayerApi by routing each playback call either to the ad controller, when an ad is
 * active, or to the content side. On the content side, the PlayerStore holds the state and
 * PlaybackService and the time and quality services do the work. The ad controller and the ad
 * session manager may be null, and each use checks for that. Without them, the ad queries report
 * false or null, and skipAd and scheduleAd emit a warning instead of acting. The constructor
 * applies the seek mode and the language tweak from the config once. dispose tears down the held
 * services, while releasePlayer separately stops and resets the ExoPlayerWrapper.
 */
package com.bitmovin.player.core.source;

import com.bitmovin.player.api.advertising.AdItem;
import com.bitmovin.player.api.live.LowLatencyApi;
import com.bitmovin.player.api.media.audio.quality.AudioQuality;
import com.bitmovin.player.api.media.video.quality.VideoQuality;
import com.bitmovin.player.api.vr.VrApi;
import com.bitmovin.player.base.internal.Disposable;

public final class PlayerAdapter implements com.bitmovin.player.core.ads.PlayerApi {

    private final com.bitmovin.player.core.state.PlayerStore store;

    private final com.bitmovin.player.core.events.PlayerEventEmitter eventEmitter;

    private final ConfigService configService;

    private final com.bitmovin.player.core.live.TimeService timeService;

    private final com.bitmovin.player.core.live.PlaybackTimeProvider playbackTimeProvider;

    private final com.bitmovin.player.core.live.TimeChangedEventEmittingService timeChangedEventEmittingService;

    private final PlaybackService playbackService;

    private final com.bitmovin.player.core.subtitle2.SubtitleTrackConstants subtitleService;

    private final com.bitmovin.player.core.quality.QualityConstants videoQualityService;

    private final com.bitmovin.player.core.audio3.PlaybackAudioQualityProvider audioQualityService;

    private final com.bitmovin.player.core.ads2.AdPlaybackController adPlaybackController;

    private final com.bitmovin.player.core.ads2.AdSessionManager adSessionManager;

    private final com.bitmovin.player.core.quality.VideoFrameRateSource frameRateService;

    private final ErrorHandler exoPlayerErrorTranslator;

    private final com.bitmovin.player.core.vr.VrService vrService;

    private final com.bitmovin.player.core.track.BitmovinTrackSelector trackSelector;

    private final com.bitmovin.player.core.exoplayer.ExoPlayerWrapper exoPlayer;

    private final LowLatencyApi lowLatencyApi;

    private final VrApi vrApi;

    public PlayerAdapter(com.bitmovin.player.core.state.PlayerStore store, com.bitmovin.player.core.events.PlayerEventEmitter eventEmitter, ConfigService configService, com.bitmovin.player.core.live.TimeService timeService, com.bitmovin.player.core.live.PlaybackTimeProvider playbackTimeProvider, com.bitmovin.player.core.live.TimeChangedEventEmittingService timeChangedEventEmittingService, PlaybackService playbackService, com.bitmovin.player.core.subtitle2.SubtitleTrackConstants subtitleService, com.bitmovin.player.core.quality.QualityConstants videoQualityService, com.bitmovin.player.core.audio3.PlaybackAudioQualityProvider audioQualityService, com.bitmovin.player.core.ads2.AdPlaybackController adPlaybackController, com.bitmovin.player.core.ads2.AdSessionManager adSessionManager, com.bitmovin.player.core.quality.VideoFrameRateSource frameRateService, ErrorHandler exoPlayerErrorTranslator, LowLatencyApi lowLatencyApi, com.bitmovin.player.core.vr.VrService vrService, VrApi vrApi, com.bitmovin.player.core.track.BitmovinTrackSelector trackSelector, com.bitmovin.player.core.exoplayer.ExoPlayerWrapper exoPlayer) {
        this.store = store;
        this.eventEmitter = eventEmitter;
        this.configService = configService;
        this.timeService = timeService;
        this.playbackTimeProvider = playbackTimeProvider;
        this.timeChangedEventEmittingService = timeChangedEventEmittingService;
        this.playbackService = playbackService;
        this.subtitleService = subtitleService;
        this.videoQualityService = videoQualityService;
        this.audioQualityService = audioQualityService;
        this.adPlaybackController = adPlaybackController;
        this.adSessionManager = adSessionManager;
        this.frameRateService = frameRateService;
        this.exoPlayerErrorTranslator = exoPlayerErrorTranslator;
        this.vrService = vrService;
        this.trackSelector = trackSelector;
        this.exoPlayer = exoPlayer;
        this.lowLatencyApi = lowLatencyApi;
        this.vrApi = vrApi;
        // The seek mode is read from the config only here, so a later change to it in the config
        // does not reach PlaybackService through this class.
        playbackService.setSeekMode(configService.getPlayerConfig().getPlaybackConfig().getSeekMode());
        // Shared static flag that applies the language normalization tweak
        ne.u0_2.l = configService.getPlayerConfig().getTweaksConfig().getLanguagePropertyNormalization();
    }

    /**
     * Returns false when there is no controller. play() checks this so that a scheduled ad which
     * has not started yet receives the play call instead of the content.
     */
    private final boolean hasPendingAd() {
        com.bitmovin.player.core.ads2.AdPlaybackController adPlaybackController = this.adPlaybackController;
        return adPlaybackController != null ? adPlaybackController.hasPendingAd() : false;
    }

    /**
     * Reads the store on every call with no caching, so two checks in a row can see different
     * states if the store changes between them.
     */
    private final com.bitmovin.player.core.playback.PlaybackState currentPlaybackState() {
        return this.store.getPlaybackState().getState().getValue();
    }

    private final boolean isAdPaused() {
        com.bitmovin.player.core.ads2.AdPlaybackController adPlaybackController = this.adPlaybackController;
        return adPlaybackController != null ? adPlaybackController.isPaused() : false;
    }

    private final boolean isAdPlaying() {
        com.bitmovin.player.core.ads2.AdPlaybackController adPlaybackController = this.adPlaybackController;
        return adPlaybackController != null ? adPlaybackController.isPlaying() : false;
    }

    /**
     * Only the Paused state counts; Stalled, Finished and every other state give false.
     */
    private final boolean isContentPaused() {
        return currentPlaybackState() == com.bitmovin.player.core.playback.PlaybackState.Paused;
    }

    private final boolean isContentPlaying() {
        return com.bitmovin.player.core.playback.PlaybackStateKt.isPlaying(currentPlaybackState());
    }

    private final void pauseAd() {
        com.bitmovin.player.core.ads2.AdPlaybackController adPlaybackController = this.adPlaybackController;
        if (adPlaybackController != null) {
            adPlaybackController.pause();
        }
    }

    private final void pauseContent() {
        com.bitmovin.player.core.state.PlaybackActions.requestPause(this.store, this.eventEmitter, false);
    }

    private final void playContent() {
        // A Finished stream is restarted through PlaybackService rather than sent a play request,
        // so play() after the end is still effective.
        if (currentPlaybackState() == com.bitmovin.player.core.playback.PlaybackState.Finished) {
            this.playbackService.restartPlayback();
        } else {
            com.bitmovin.player.core.state.PlaybackActions.requestPlay(this.store, this.eventEmitter);
        }
    }

    @Override
    public AudioQuality getPlaybackAudioData() {
        return this.audioQualityService.getPlaybackAudioData();
    }

    @Override
    public VideoQuality getPlaybackVideoData() {
        // Video quality comes from the store's value, while audio quality comes from the audio
        // quality service.
        return this.store.getPlaybackState().getVideoQuality().getValue();
    }

    @Override
    public boolean isLive() {
        return this.playbackService.isLive();
    }

    @Override
    public boolean isStalled() {
        // Checks only the content state, with no ad check, so it can be true while an ad is
        // active.
        return currentPlaybackState() == com.bitmovin.player.core.playback.PlaybackState.Stalled;
    }

    @Override
    public int getDroppedVideoFrames() {
        return this.playbackService.getDroppedVideoFrames();
    }

    @Override
    public double getCurrentTime() {
        double doubleValue;
        // During an ad, the ad's own time is returned instead of the content playhead; without a
        // controller the value is 0.0.
        if (isAd()) {
            com.bitmovin.player.core.ads2.AdPlaybackController adPlaybackController = this.adPlaybackController;
            if (adPlaybackController != null) {
                doubleValue = adPlaybackController.getCurrentTime();
            } else {
                doubleValue = 0.0d;
            }
            return doubleValue;
        }
        return this.store.getPlaybackState().getPlayheadTime().getValue().doubleValue();
    }

    @Override
    public float getPlaybackSpeed() {
        return this.playbackService.getPlaybackSpeed();
    }

    @Override
    public double getMaxTimeShift() {
        return this.timeService.getMaxTimeShift();
    }

    @Override
    public double getTimeShift() {
        return this.timeService.getTimeShift();
    }

    @Override
    public double getPlaybackTimeOffsetToAbsoluteTime() {
        return this.playbackTimeProvider.getPlaybackTimeOffsetToAbsoluteTime();
    }

    @Override
    public double getPlaybackTimeOffsetToRelativeTime() {
        return this.playbackTimeProvider.getPlaybackTimeOffsetToRelativeTime();
    }

    @Override
    public float getCurrentVideoFrameRate() {
        return this.frameRateService.getCurrentVideoFrameRate();
    }

    @Override
    public boolean isPlaying() {
        // Uses the same ad-first routing as isPaused: during an ad the controller answers, and
        // otherwise the store state is passed through PlaybackStateKt.isPlaying.
        if (isAd()) {
            return isAdPlaying();
        }
        return isContentPlaying();
    }

    @Override
    public boolean isPaused() {
        if (isAd()) {
            return isAdPaused();
        }
        return isContentPaused();
    }

    @Override
    public boolean isAd() {
        com.bitmovin.player.core.ads2.AdPlaybackController adPlaybackController = this.adPlaybackController;
        // Returns false when there is no controller, which makes every ad-first branch in this
        // class fall through to content.
        return adPlaybackController != null ? adPlaybackController.isAd() : false;
    }

    public VrApi getVrApi() {
        return this.vrApi;
    }

    @Override
    public LowLatencyApi getLowLatency() {
        return this.lowLatencyApi;
    }

    @Override
    public Double getAdDuration() {
        com.bitmovin.player.core.ads2.AdPlaybackController adPlaybackController = this.adPlaybackController;
        if (adPlaybackController == null) {
            return null;
        }
        // The duration is read whenever a controller exists but is returned only while an ad is
        // active. At any other time, such as between ads, the result is null.
        double duration = adPlaybackController.getDuration();
        if (isAd()) {
            return Double.valueOf(duration);
        }
        return null;
    }

    public void releasePlayer() {
        // The player is stopped first, then moved to position 0, then reset.
        this.exoPlayer.stop();
        this.exoPlayer.seekTo(0L);
        this.exoPlayer.reset();
    }

    public void dispose() {
        // The ad session manager is disposed before the ad controller, and then the remaining
        // services. Neither the ExoPlayerWrapper nor the track selector is disposed here.
        com.bitmovin.player.core.ads2.AdSessionManager sessionManager = this.adSessionManager;
        if (sessionManager != null) {
            sessionManager.dispose();
        }
        Disposable playbackAd = this.adPlaybackController;
        if (playbackAd != null) {
            playbackAd.dispose();
        }
        this.frameRateService.dispose();
        this.subtitleService.dispose();
        this.videoQualityService.dispose();
        this.audioQualityService.dispose();
        this.vrService.dispose();
        this.timeChangedEventEmittingService.dispose();
        this.playbackService.dispose();
        this.playbackTimeProvider.dispose();
        this.timeService.dispose();
        this.exoPlayerErrorTranslator.dispose();
    }

    public void setPlaybackSpeed(float speed) {
        this.playbackService.setPlaybackSpeed(speed);
    }

    // Writes the value into field d of the track selector's parameter builder and applies it
    public void setTrackSelectorParameter(int value) {
        je.n_2.c_2.a_2 parametersBuilder = this.trackSelector.buildUponParameters();
        parametersBuilder.d = value;
        this.trackSelector.setParameters(parametersBuilder);
    }

    @Override
    public void play() {
        // Content plays only when there is neither a running ad nor a pending one; otherwise the
        // controller gets the play call.
        if (!isAd() && !hasPendingAd()) {
            playContent();
            return;
        }
        com.bitmovin.player.core.ads2.AdPlaybackController adPlaybackController = this.adPlaybackController;
        if (adPlaybackController != null) {
            adPlaybackController.play();
        }
    }

    @Override
    public void pause() {
        // Unlike play, this ignores pending ads, so a pause before a scheduled ad starts pauses
        // the content.
        if (isAd()) {
            pauseAd();
        } else {
            pauseContent();
        }
    }

    @Override
    public void timeShift(double targetDeltaTime) {
        // Not gated on ads, unlike seek.
        this.playbackService.timeShift(targetDeltaTime);
    }

    @Override
    public void seek(double time) {
        // A seek during an ad is dropped silently, with no warning event.
        if (isAd()) {
            return;
        }
        this.playbackService.seek(time);
    }

    @Override
    public void skipAd() {
        com.bitmovin.player.core.ads2.AdPlaybackController adPlaybackController = this.adPlaybackController;
        if (adPlaybackController == null) {
            // A missing controller produces a warning event instead of an exception, so the caller
            // carries on.
            AdWarningReporter.emitWarning(this.eventEmitter, "Skipping an ad is not supported as the interactive media ads SDK dependency is not available.");
        } else {
            adPlaybackController.skipAd();
        }
    }

    @Override
    public void scheduleAd(AdItem adItem) {
        com.bitmovin.player.core.ads2.AdPlaybackController adPlaybackController = this.adPlaybackController;
        if (adPlaybackController == null) {
            AdWarningReporter.emitWarning(this.eventEmitter, "Scheduling an ad is not supported as the interactive media ads SDK dependency is not available.");
        } else {
            adPlaybackController.scheduleAd(adItem);
        }
    }
}
