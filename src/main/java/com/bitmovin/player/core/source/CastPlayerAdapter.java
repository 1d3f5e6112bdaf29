/*
 * Adapts the player API to a cast session. Playback controls, speed, seek and time shift go to the
 * playback service, playback state and time are read from the player store, and time shift limits,
 * quality, low latency and VR requests go to their own services. Operations with no cast
 * equivalent emit a not-supported warning through the event emitter instead of acting. destroy
 * disposes the collaborators once the adapter is no longer in use.
 */
package com.bitmovin.player.core.source;

import com.bitmovin.player.api.advertising.AdItem;
import com.bitmovin.player.api.live.LowLatencyApi;
import com.bitmovin.player.api.media.audio.quality.AudioQuality;
import com.bitmovin.player.api.media.video.quality.VideoQuality;
import com.bitmovin.player.api.vr.VrApi;
import com.bitmovin.player.core.ads.PlayerAdapter;
import com.bitmovin.player.core.audio3.PlaybackAudioQualityProvider;
import com.bitmovin.player.core.cast.CastExtensionsKt;
import com.bitmovin.player.core.cast.CastMessagingPlayerStateListener;
import com.bitmovin.player.core.cast.CastMessagingService;
import com.bitmovin.player.core.cast.CastSessionController;
import com.bitmovin.player.core.cast.CastSourceManager;
import com.bitmovin.player.core.cast.CastSourcesMapper;
import com.bitmovin.player.core.cast.CastTrackEventHandler;
import com.bitmovin.player.core.events.EventEmitter3;
import com.bitmovin.player.core.live.PlaybackTimeProvider;
import com.bitmovin.player.core.live.TimeService;
import com.bitmovin.player.core.playback.PlaybackState;
import com.bitmovin.player.core.playback.PlaybackStateKt;
import com.bitmovin.player.core.state.PlaybackActions;
import com.bitmovin.player.core.state.PlayerStore;
import com.bitmovin.player.core.video.VideoQualityService;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

public final class CastPlayerAdapter implements PlayerAdapter {
    private final PlayerStore store;
    private final CastContext castContext;
    private final CastMessagingService castMessagingService;
    private final EventEmitter3 eventEmitter;
    private final ConfigService configService;
    private final PlaybackService playbackService;
    private final VideoQualityService videoQualityService;
    private final PlaybackAudioQualityProvider audioQualityService;
    private final CastSourceManager castSourcesManager;
    private final CastSessionController cafStateConverter;
    private final CastSourcesMapper castSourcesMapper;
    private final CastTrackEventHandler remoteTrackChangeObserver;
    private final CastMessagingPlayerStateListener remoteDurationObserver;
    private final VrApi vrApi;
    private final LowLatencyApi lowLatencyApi;
    private final PlaybackTimeProvider playbackTimeProvider;
    private final TimeService timeService;
    private boolean isAdPlaying = false;

    public CastPlayerAdapter(final PlayerStore store, final CastContext castContext, final CastMessagingService castMessagingService, final EventEmitter3 eventEmitter, final ConfigService configService, final TimeService timeService, final PlaybackTimeProvider playbackTimeProvider, final PlaybackService playbackService, final VideoQualityService videoQualityService, final PlaybackAudioQualityProvider audioQualityService, final CastTrackEventHandler remoteTrackChangeObserver, final CastMessagingPlayerStateListener remoteDurationObserver, final LowLatencyApi lowLatencyApi, final VrApi vrApi, final CastSourceManager castSourcesManager, final CastSourcesMapper castSourcesMapper, final CastSessionController cafStateConverter) {
        vn.k_2.f(store, "store");
        vn.k_2.f(castContext, "castContext");
        vn.k_2.f(castMessagingService, "castMessagingService");
        vn.k_2.f(eventEmitter, "eventEmitter");
        vn.k_2.f(configService, "configService");
        vn.k_2.f(timeService, "timeService");
        vn.k_2.f(playbackTimeProvider, "playbackTimeProvider");
        vn.k_2.f(playbackService, "playbackService");
        vn.k_2.f(videoQualityService, "videoQualityService");
        vn.k_2.f(audioQualityService, "audioQualityService");
        vn.k_2.f(remoteTrackChangeObserver, "remoteTrackChangeObserver");
        vn.k_2.f(remoteDurationObserver, "remoteDurationObserver");
        vn.k_2.f(lowLatencyApi, "lowLatencyApi");
        vn.k_2.f(vrApi, "vrApi");
        vn.k_2.f(castSourcesManager, "castSourcesManager");
        vn.k_2.f(castSourcesMapper, "castSourcesMapper");
        vn.k_2.f(cafStateConverter, "cafStateConverter");
        this.store = store;
        this.castContext = castContext;
        this.castMessagingService = castMessagingService;
        this.eventEmitter = eventEmitter;
        this.configService = configService;
        this.timeService = timeService;
        this.playbackTimeProvider = playbackTimeProvider;
        this.playbackService = playbackService;
        this.videoQualityService = videoQualityService;
        this.audioQualityService = audioQualityService;
        this.remoteTrackChangeObserver = remoteTrackChangeObserver;
        this.remoteDurationObserver = remoteDurationObserver;
        this.castSourcesManager = castSourcesManager;
        this.castSourcesMapper = castSourcesMapper;
        this.cafStateConverter = cafStateConverter;
        this.lowLatencyApi = lowLatencyApi;
        this.vrApi = vrApi;
    }

    /**
     * Reads the current value of the store's playback state; isPaused, isStalled, isPlaying and
     * play all rely on it.
     */
    private final PlaybackState getPlaybackState() {
        return (PlaybackState)this.store.getPlaybackState().getState().getValue();
    }

    /**
     * Tears down the messaging service first, then source handling, session conversion, observers
     * and the playback, time and quality services; the cast context and event emitter are not
     * disposed here.
     */
    public void destroy() {
        this.castMessagingService.dispose();
        this.castSourcesManager.dispose();
        this.castSourcesMapper.destroy();
        this.cafStateConverter.dispose();
        this.remoteTrackChangeObserver.dispose();
        this.playbackService.dispose();
        this.playbackTimeProvider.dispose();
        this.timeService.dispose();
        this.videoQualityService.dispose();
        this.audioQualityService.dispose();
        this.remoteDurationObserver.dispose();
    }

    /**
     * Validation of the speed is left to the playback service.
     */
    public void applyPlaybackSpeed(final float speed) {
        this.playbackService.setPlaybackSpeed(speed);
    }

    public void limitVideoBitrate(final int bitrate) {
        // Only warns through the event emitter; the bitrate is never applied.
        CastWarnings.warnNotSupported(this.eventEmitter, "Limiting the maximum selectable video bitrate is not supported while connected to a cast-compatible device.");
    }

    @Override
    public Double getCurrentLatency() {
        // Latency is not reported while casting, so callers must handle null.
        return null;
    }

    public VrApi getVrApi() {
        return this.vrApi;
    }

    /**
     * Does nothing when there is no connected session or remote client.
     */
    public void stopRemotePlayback() {
        final CastSession connectedSession = CastExtensionsKt.getConnectedSession(this.castContext);
        if (connectedSession != null) {
            final RemoteMediaClient remoteMediaClient = connectedSession.getRemoteMediaClient();
            if (remoteMediaClient != null) {
                remoteMediaClient.stop();
            }
        }
    }

    @Override
    public double getCurrentTime() {
        // Time comes from the store's time value rather than from the remote client.
        return ((Number)this.store.getPlaybackState().getTime().getValue()).doubleValue();
    }

    @Override
    public float getCurrentVideoFrameRate() {
        // No frame rate is available from the receiver, so 0 is returned.
        return 0.0f;
    }

    @Override
    public int getDroppedVideoFrames() {
        return this.playbackService.getDroppedFrames();
    }

    @Override
    public LowLatencyApi getLowLatency() {
        return this.lowLatencyApi;
    }

    @Override
    public double getMaxTimeShift() {
        return this.timeService.getMaxTimeShift();
    }

    @Override
    public AudioQuality getPlaybackAudioData() {
        return this.audioQualityService.getPlaybackAudioData();
    }

    @Override
    public float getPlaybackSpeed() {
        return this.playbackService.getPlaybackSpeed();
    }

    @Override
    public double getPlaybackTimeOffsetToAbsoluteTime() {
        return this.playbackTimeProvider.getOffsetToAbsoluteTime();
    }

    @Override
    public double getPlaybackTimeOffsetToRelativeTime() {
        return this.playbackTimeProvider.getOffsetToRelativeTime();
    }

    @Override
    public VideoQuality getPlaybackVideoData() {
        return this.videoQualityService.getPlaybackVideoData();
    }

    @Override
    public double getTimeShift() {
        return this.timeService.getTimeShift();
    }

    @Override
    public boolean isAd() {
        return this.isAdPlaying;
    }

    @Override
    public boolean isLive() {
        return this.playbackService.isLive();
    }

    @Override
    public boolean isPaused() {
        // Only an exact Paused state counts; other inactive states such as Finished return false.
        return this.getPlaybackState() == PlaybackState.Paused;
    }

    @Override
    public boolean isPlaying() {
        // True for any state that PlaybackStateKt.isActive accepts, not just one specific state.
        return PlaybackStateKt.isActive(this.getPlaybackState());
    }

    @Override
    public boolean isStalled() {
        return this.getPlaybackState() == PlaybackState.Stalled;
    }

    @Override
    public void pause() {
        // The pause request goes through the store and event emitter, not directly to the playback
        // service.
        PlaybackActions.requestPause(this.store, this.eventEmitter, true);
    }

    @Override
    public void play() {
        // After playback has finished, play reloads the playlist through replay instead of asking
        // the store to resume, so play after the end starts over.
        if (this.getPlaybackState() == PlaybackState.Finished) {
            this.playbackService.replay();
        } else {
            PlaybackActions.requestPlay(this.store, this.eventEmitter);
        }
    }

    @Override
    public void scheduleAd(final AdItem adItem) {
        vn.k_2.f(adItem, "adItem");
        // Scheduling is refused with a warning, and the ad item is not kept.
        CastWarnings.warnNotSupported(this.eventEmitter, "Scheduling an ad is not supported while connected to a cast-compatible device.");
    }

    @Override
    public void seek(final double position) {
        this.playbackService.seek(position);
    }

    @Override
    public void skipAd() {
        // Only warns; nothing is skipped.
        CastWarnings.warnNotSupported(this.eventEmitter, "Skipping an ad is not supported while connected to a cast-compatible device.");
    }

    @Override
    public void timeShift(final double offset) {
        this.playbackService.timeShift(offset);
    }
}
