/*
 * Acts as the player core in front of a local playback adapter and an optional cast adapter, and
 * forwards each query and command to one of them or to both. The adapter that answers is chosen
 * again on every call. It is the cast adapter only when that adapter and the casting service both
 * exist and the service reports that casting is running; otherwise it is the local adapter.
 * Construction loads the playlist into the local loader and, when a cast playlist controller
 * exists, into that controller as well. Most of the processing services it receives are used only
 * in dispose, which tears them down before the adapters, the source registry and the store entry.
 */
package com.bitmovin.player.core.source;

import com.bitmovin.player.api.advertising.AdItem;
import com.bitmovin.player.api.buffer.BufferApi;
import com.bitmovin.player.api.casting.RemoteControlApi;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.live.LowLatencyApi;
import com.bitmovin.player.api.media.audio.quality.AudioQuality;
import com.bitmovin.player.api.media.video.quality.VideoQuality;
import com.bitmovin.player.api.playlist.PlaylistConfig;
import com.bitmovin.player.api.vr.VrApi;
import com.bitmovin.player.base.internal.Disposable;
import com.bitmovin.player.core.ads.PlaybackPlayer;
import com.bitmovin.player.core.buffer.BufferSettingsProcessingService;
import com.bitmovin.player.core.cast.CastPlaylistController;
import com.bitmovin.player.core.cast.CastSessionCoordinator;
import com.bitmovin.player.core.cast.CastingService;
import com.bitmovin.player.core.events.EventEmitter3;
import com.bitmovin.player.core.impression.MetadataSource;
import com.bitmovin.player.core.latency.CompositeLowLatencyApi;
import com.bitmovin.player.core.live.PlayheadController;
import com.bitmovin.player.core.live.PlaybackTimeTranslator2;
import com.bitmovin.player.core.metadata.MetadataService2;
import com.bitmovin.player.core.playlist.PlaylistApi2;
import com.bitmovin.player.core.playlist.PlaylistTransitioningService;
import com.bitmovin.player.core.source2.ActivePeriodTranslator;
import com.bitmovin.player.core.state.PlayerAction;
import com.bitmovin.player.core.state.PlayerStore;
import com.bitmovin.player.core.state.PlayerStore2;
import com.bitmovin.player.core.subtitle2.ExternallyControlledSubtitleHandler;
import com.bitmovin.player.core.subtitle2.RemoteSelectedSubtitleTrackProcessor;
import com.bitmovin.player.core.audio2.RemoteSelectedAudioTrackProcessor;
import com.bitmovin.player.core.tracks.PlaybackQualityTranslator;
import com.bitmovin.player.core.vr.SwitchingVrApi;
import vn.Intrinsics;
import vn.Reflection;

/**
 * Implements PlayerCore purely by delegation. All fields are final, and it keeps no playback state
 * beyond the references it is given and the two APIs it builds.
 */
public final class DefaultPlayer implements PlayerCore {
    private final PlayerStore store;

    private final EventEmitter3 eventEmitter;

    private final SourceRegistry sourceRegistry;

    private final SourceProvider sourceProvider;

    /**
     * Used only in the constructor, to load the initial playlist config; this class never disposes
     * it.
     */
    private final PlaylistController localSourceLoader;

    private final PlayerAdapter localPlayer;

    /**
     * Holds the metadata source, which may be null. disposeServices disposes it first among the
     * services, and only when it is present.
     */
    private final MetadataSource pendingDisposable;

    private final PlaylistTransitioningService playlistTransitioningService;

    private final PlaybackEventEmitter exoPlayerPlaybackStateTranslator;

    private final PlaybackStateController playbackProcessingService;

    private final PlayheadController playheadModeProcessingService;

    private final PlaylistApi2 playlistApi;

    private final BufferApi bufferApi;

    private final BufferSettingsProcessingService bufferSettingsProcessingService;

    private final MetadataService2 metadataService;

    private final ActivePeriodTranslator activePeriodTranslator;

    private final PlaybackQualityTranslator playbackQualityTranslator;

    private final ExternallyControlledSubtitleHandler externallyControlledSubtitleHandler;

    private final PlaybackTimeTranslator2 playbackTimeTranslator;

    /**
     * Holds the CastingService and may be null. When it is null, every routing decision falls back
     * to the local adapter and setMaxSelectableVideoBitrate stays local.
     */
    private final CastingService remoteControlApi;

    /**
     * Holds the cast playlist controller, used only in the constructor to load the same playlist
     * config remotely; it may be null.
     */
    private final CastPlaylistController castingService;

    /**
     * Holds the cast adapter, which may be null. Routing picks it only while casting runs, but
     * setPlaybackSpeed, unload and teardown reach it whenever it exists.
     */
    private final CastPlayerAdapter castPlayer;

    /**
     * Holds the cast session coordinator, which may be null; it is unsubscribed during release
     * rather than disposed.
     */
    private final CastSessionCoordinator castAdService;

    /**
     * Holds the remote-selected subtitle track processor, which may be null; it is disposed only
     * when present.
     */
    private final RemoteSelectedSubtitleTrackProcessor subtitleService;

    /**
     * Holds the remote-selected audio track processor, which may be null; it is disposed only when
     * present.
     */
    private final RemoteSelectedAudioTrackProcessor thumbnailService;

    /**
     * Built once in the constructor from the local adapter, cast adapter and casting service, and
     * returned unchanged by getLowLatencyApi; the same holds for vrApi below.
     */
    private final LowLatencyApi lowLatencyApi;

    private final VrApi vrApi;

    /**
     * Disposed last among the services in disposeServices.
     */
    private final LocalStartOffsetService startOffsetService;

    /**
     * The metadata source and the six cast-related arguments after startOffsetService may be null,
     * and each of them is null-guarded wherever it is used. Every other dependency is dereferenced
     * without a guard.
     */
    public DefaultPlayer(PlaylistConfig playlistConfig, PlayerStore store, EventEmitter3 eventEmitter, SourceRegistry sourceRegistry, SourceProvider sourceProvider, PlaylistController localSourceLoader, PlayerAdapter localPlayer, MetadataSource metadataSource, PlaylistTransitioningService playlistTransitioningService, PlaybackEventEmitter exoPlayerPlaybackStateTranslator, PlaybackStateController playbackProcessingService, PlayheadController playheadModeProcessingService, PlaylistApi2 playlistApi, BufferApi bufferApi, BufferSettingsProcessingService bufferSettingsProcessingService, MetadataService2 metadataService, ActivePeriodTranslator activePeriodTranslator, PlaybackQualityTranslator playbackQualityTranslator, ExternallyControlledSubtitleHandler externallyControlledSubtitleHandler, PlaybackTimeTranslator2 playbackTimeTranslator, LocalStartOffsetService startOffsetService, CastingService castingService, CastPlaylistController castingService2, CastPlayerAdapter castPlayerAdapter, CastSessionCoordinator castSessionCoordinator, RemoteSelectedSubtitleTrackProcessor remoteSelectedSubtitleTrackProcessor, RemoteSelectedAudioTrackProcessor remoteSelectedAudioTrackProcessor) {
        Intrinsics.f(playlistConfig, "playlistConfig");
        Intrinsics.f(store, "store");
        Intrinsics.f(eventEmitter, "eventEmitter");
        Intrinsics.f(sourceRegistry, "sourceRegistry");
        Intrinsics.f(sourceProvider, "sourceProvider");
        Intrinsics.f(localSourceLoader, "localSourceLoader");
        Intrinsics.f(localPlayer, "localPlayer");
        Intrinsics.f(playlistTransitioningService, "playlistTransitioningService");
        Intrinsics.f(exoPlayerPlaybackStateTranslator, "exoPlayerPlaybackStateTranslator");
        Intrinsics.f(playbackProcessingService, "playbackProcessingService");
        Intrinsics.f(playheadModeProcessingService, "playheadModeProcessingService");
        Intrinsics.f(playlistApi, "playlistApi");
        Intrinsics.f(bufferApi, "bufferApi");
        Intrinsics.f(bufferSettingsProcessingService, "bufferSettingsProcessingService");
        Intrinsics.f(metadataService, "metadataService");
        Intrinsics.f(activePeriodTranslator, "activePeriodTranslator");
        Intrinsics.f(playbackQualityTranslator, "playbackQualityTranslator");
        Intrinsics.f(externallyControlledSubtitleHandler, "externallyControlledSubtitleHandler");
        Intrinsics.f(playbackTimeTranslator, "playbackTimeTranslator");
        Intrinsics.f(startOffsetService, "startOffsetService");
        this.store = store;
        this.eventEmitter = eventEmitter;
        this.sourceRegistry = sourceRegistry;
        this.sourceProvider = sourceProvider;
        this.localSourceLoader = localSourceLoader;
        this.localPlayer = localPlayer;
        this.pendingDisposable = metadataSource;
        this.playlistTransitioningService = playlistTransitioningService;
        this.exoPlayerPlaybackStateTranslator = exoPlayerPlaybackStateTranslator;
        this.playbackProcessingService = playbackProcessingService;
        this.playheadModeProcessingService = playheadModeProcessingService;
        this.playlistApi = playlistApi;
        this.bufferApi = bufferApi;
        this.bufferSettingsProcessingService = bufferSettingsProcessingService;
        this.metadataService = metadataService;
        this.activePeriodTranslator = activePeriodTranslator;
        this.playbackQualityTranslator = playbackQualityTranslator;
        this.externallyControlledSubtitleHandler = externallyControlledSubtitleHandler;
        this.playbackTimeTranslator = playbackTimeTranslator;
        this.startOffsetService = startOffsetService;
        this.remoteControlApi = castingService;
        this.castingService = castingService2;
        this.castPlayer = castPlayerAdapter;
        this.castAdService = castSessionCoordinator;
        this.subtitleService = remoteSelectedSubtitleTrackProcessor;
        this.thumbnailService = remoteSelectedAudioTrackProcessor;
        // The cast adapter and casting service are passed even when null. This object and the VR
        // API below therefore stay the same instances for the player's whole life, whether or not
        // casting starts later.
        this.lowLatencyApi = new CompositeLowLatencyApi(localPlayer, castPlayerAdapter, castingService);
        this.vrApi = new SwitchingVrApi(localPlayer, castPlayerAdapter, castingService);
        // The local load runs for every instance, casting or not, and it runs before the remote
        // load.
        localSourceLoader.load(playlistConfig);
        // The remote load uses the cast adapter's current speed, or 1.0 when there is no cast
        // adapter. For example, an adapter reporting 1.5 gives a remote load at speed 1.5.
        if (castingService2 != null) {
            // mask 60: only the config and the speed are passed, the remaining arguments use their defaults
            CastPlaylistController.loadPlaylist(castingService2, playlistConfig, castPlayerAdapter != null ? castPlayerAdapter.getPlaybackSpeed() : 1.0d, null, null, null, false, 60, null);
        }
    }

    /**
     * Releases the adapters themselves: it disposes the local adapter, disposes the cast adapter
     * if present and unsubscribes the session coordinator if present. dispose calls this only
     * after releasePlayer has run on the local adapter.
     */
    private final void releaseLocalResources() {
        this.localPlayer.dispose();
        CastPlayerAdapter castPlayerAdapter = this.castPlayer;
        if (castPlayerAdapter != null) {
            castPlayerAdapter.dispose();
        }
        CastSessionCoordinator castSessionCoordinator = this.castAdService;
        if (castSessionCoordinator != null) {
            castSessionCoordinator.unsubscribe();
        }
    }

    /**
     * Disposes the processing services in a fixed order and skips the optional ones when they are
     * null: the metadata source and the two remote track processors. dispose runs this before any
     * adapter is released.
     */
    private final void disposeServices() {
        Disposable disposable = this.pendingDisposable;
        if (disposable != null) {
            disposable.dispose();
        }
        this.bufferSettingsProcessingService.dispose();
        this.playbackProcessingService.dispose();
        this.playheadModeProcessingService.dispose();
        this.metadataService.dispose();
        this.playlistTransitioningService.dispose();
        this.exoPlayerPlaybackStateTranslator.dispose();
        this.activePeriodTranslator.dispose();
        this.playbackQualityTranslator.dispose();
        RemoteSelectedSubtitleTrackProcessor remoteSelectedSubtitleTrackProcessor = this.subtitleService;
        if (remoteSelectedSubtitleTrackProcessor != null) {
            remoteSelectedSubtitleTrackProcessor.dispose();
        }
        RemoteSelectedAudioTrackProcessor remoteSelectedAudioTrackProcessor = this.thumbnailService;
        if (remoteSelectedAudioTrackProcessor != null) {
            remoteSelectedAudioTrackProcessor.dispose();
        }
        this.externallyControlledSubtitleHandler.dispose();
        this.playbackTimeTranslator.dispose();
        this.startOffsetService.dispose();
    }

    /**
     * Playback routing picks the cast adapter only while casting is actually running, the same
     * rule as getPlayerForAds.
     */
    private final PlaybackPlayer getPlayerForPlayback() {
        CastPlayerAdapter castPlayerAdapter = this.castPlayer;
        CastingService castingService = this.remoteControlApi;
        // Example: if a cast adapter exists and the casting service exists but isCasting is false,
        // the local adapter is returned.
        return (castPlayerAdapter == null || castingService == null || !castingService.isCasting()) ? this.localPlayer : castPlayerAdapter;
    }

    /**
     * Serves the time, quality, speed, frame, stall and ad queries, plus scheduleAd, skipAd and
     * timeShift. The rule matches getPlayerForPlayback, so both groups reach the same adapter at
     * any given moment.
     */
    private final PlaybackPlayer getPlayerForAds() {
        CastPlayerAdapter castPlayerAdapter = this.castPlayer;
        RemoteControlApi remoteControlApi = this.remoteControlApi;
        return (castPlayerAdapter != null && remoteControlApi != null && remoteControlApi.isCasting()) ? castPlayerAdapter : this.localPlayer;
    }

    private final boolean isCastingActive() {
        CastingService castingService = this.remoteControlApi;
        return castingService != null && (castingService.isCasting() || castingService.isCastingAvailable());
    }

    @Override
    public InternalSource getSource() {
        return this.sourceProvider.getSource();
    }

    @Override
    public Double getDuration() {
        // The boxed Double comes straight from the chosen adapter, so a null from that adapter
        // passes through unchanged.
        return getPlayerForAds().getDuration();
    }

    @Override
    public VideoQuality getVideoQuality() {
        return getPlayerForAds().getPlaybackVideoData();
    }

    /**
     * Teardown runs in this sequence: processing services, local player release, adapter disposal
     * and coordinator unsubscribe, source registry, removal of the PlayerStore2 entry from the
     * store, and finally the Inactive event. Listeners therefore receive Inactive only after
     * everything else has been torn down.
     */
    @Override
    public void dispose() {
        disposeServices();
        // releasePlayer is called on the local adapter before releaseLocalResources disposes that
        // same adapter.
        this.localPlayer.releasePlayer();
        releaseLocalResources();
        this.sourceRegistry.dispose();
        this.store.remove(Reflection.a(PlayerStore2.class), null);
        this.eventEmitter.emit(new PlayerEvent.Inactive());
    }

    @Override
    public LowLatencyApi getLowLatencyApi() {
        return this.lowLatencyApi;
    }

    @Override
    public double getCurrentTime() {
        return getPlayerForAds().getCurrentTime();
    }

    @Override
    public float getCurrentVideoFrameRate() {
        return getPlayerForAds().getCurrentVideoFrameRate();
    }

    @Override
    public int getDroppedVideoFrames() {
        return getPlayerForAds().getDroppedVideoFrames();
    }

    @Override
    public double getMaxTimeShift() {
        return getPlayerForAds().getMaxTimeShift();
    }

    @Override
    public float getPlaybackSpeed() {
        return getPlayerForAds().getPlaybackSpeed();
    }

    @Override
    public double getPlaybackTimeOffsetToAbsoluteTime() {
        return getPlayerForAds().getPlaybackTimeOffsetToAbsoluteTime();
    }

    @Override
    public double getPlaybackTimeOffsetToRelativeTime() {
        return getPlayerForAds().getPlaybackTimeOffsetToRelativeTime();
    }

    @Override
    public double getTimeShift() {
        return getPlayerForAds().getTimeShift();
    }

    @Override
    public boolean isAd() {
        return getPlayerForAds().isAd();
    }

    /**
     * Play state and the play, pause and seek commands use the playback routing; everything else
     * routed goes through getPlayerForAds.
     */
    @Override
    public boolean isPaused() {
        return getPlayerForPlayback().isPaused();
    }

    @Override
    public boolean isPlaying() {
        return getPlayerForPlayback().isPlaying();
    }

    @Override
    public boolean isStalled() {
        return getPlayerForAds().isStalled();
    }

    @Override
    public AudioQuality getAudioQuality() {
        return getPlayerForAds().getPlaybackAudioData();
    }

    @Override
    public void pause() {
        getPlayerForPlayback().pause();
    }

    @Override
    public void play() {
        getPlayerForPlayback().play();
    }

    /**
     * Touches no adapter. It only dispatches the preloading action to the store, and whatever
     * observes the store handles the rest.
     */
    @Override
    public void preload() {
        this.store.dispatch(PlayerAction.EnablePreloadingAction.INSTANCE);
    }

    /**
     * Stops only the remote side. With no cast adapter the call does nothing, and the local
     * adapter is never unloaded here.
     */
    @Override
    public void unload() {
        CastPlayerAdapter castPlayerAdapter = this.castPlayer;
        if (castPlayerAdapter != null) {
            castPlayerAdapter.stopRemote();
        }
    }

    @Override
    public VrApi getVrApi() {
        return this.vrApi;
    }

    @Override
    public void scheduleAd(AdItem adItem) {
        Intrinsics.f(adItem, "adItem");
        getPlayerForAds().scheduleAd(adItem);
    }

    @Override
    public void seek(double position) {
        getPlayerForPlayback().seek(position);
    }

    /**
     * The bitrate goes to the local player's track selector as its maximum video bitrate every
     * time. It is forwarded to the cast adapter only while casting is running.
     */
    @Override
    public void setMaxSelectableVideoBitrate(int maxVideoBitrate) {
        this.localPlayer.setTrackSelectorParameter(maxVideoBitrate);
        RemoteControlApi remoteControlApi = this.remoteControlApi;
        if (remoteControlApi != null && remoteControlApi.isCasting()) {
            CastPlayerAdapter castPlayerAdapter = this.castPlayer;
            if (castPlayerAdapter != null) {
                castPlayerAdapter.setMaxSelectableVideoBitrate(maxVideoBitrate);
            }
        }
    }

    /**
     * Unlike the bitrate setter, this sends the speed to the cast adapter whenever one exists,
     * casting or not, and then always to the local adapter. Whichever adapter the routing picks
     * later therefore already has the speed, and getPlaybackSpeed reads it back from that adapter.
     */
    @Override
    public void setPlaybackSpeed(float speed) {
        CastPlayerAdapter castPlayerAdapter = this.castPlayer;
        if (castPlayerAdapter != null) {
            castPlayerAdapter.setPlaybackSpeed(speed);
        }
        this.localPlayer.setPlaybackSpeed(speed);
    }

    @Override
    public void skipAd() {
        getPlayerForAds().skipAd();
    }

    /**
     * Returns the playlist API given to the constructor.
     */
    @Override
    public PlaylistApi2 getAdsManager() {
        return this.playlistApi;
    }

    @Override
    public void timeShift(double time) {
        // On a stream that is not live the call is silently ignored. The adapter is chosen again
        // for the shift itself, so each of the two lookups reflects the casting state at the
        // moment it runs.
        if (getPlayerForAds().isLive()) {
            getPlayerForAds().timeShift(time);
        }
    }

    @Override
    public BufferApi getBufferApi() {
        return this.bufferApi;
    }
}
