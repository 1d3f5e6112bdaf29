/*
 * Dagger factory for CastPlayerAdapter, which takes seventeen dependencies. They cover the player
 * store, Cast context and messaging, configuration, time and live services, playback, quality,
 * audio quality, track events, low latency, VR, and Cast source and session handling. Unlike the
 * metadata factories, here create builds the factory and createPlayer builds the adapter. Each get
 * call resolves all seventeen providers and constructs a new adapter.
 */
package com.bitmovin.player.core.source;

import com.bitmovin.player.api.live.LowLatencyApi;
import com.bitmovin.player.api.vr.VrApi;
import com.bitmovin.player.core.audio3.PlaybackAudioQualityProvider;
import com.bitmovin.player.core.cast.CastMessagingPlayerStateListener;
import com.bitmovin.player.core.cast.CastMessagingService;
import com.bitmovin.player.core.cast.CastSessionController;
import com.bitmovin.player.core.cast.CastSourceManager;
import com.bitmovin.player.core.cast.CastSourcesMapper;
import com.bitmovin.player.core.cast.CastTrackEventHandler;
import com.bitmovin.player.core.events.PlayerEventEmitter;
import com.bitmovin.player.core.state.PlayerStore;
import com.bitmovin.player.core.time.LiveStreamService;
import com.bitmovin.player.core.live.TimeService;
import com.bitmovin.player.core.quality.QualityConstants;
import com.google.android.gms.cast.framework.CastContext;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayerFactory implements Factory<CastPlayerAdapter> {
    /**
     * The fields are declared in a different order from the constructor. Only the constructor
     * parameter order, which create and get also follow, decides which provider feeds which
     * adapter argument.
     */
    private final Provider<CastSessionController> castSessionController;
    private final Provider<CastTrackEventHandler> castTrackEventHandler;
    private final Provider<CastMessagingPlayerStateListener> castMessagingPlayerStateListener;
    private final Provider<CastSourceManager> castSourceManager;
    private final Provider<CastSourcesMapper> castSourcesMapper;
    private final Provider<CastContext> castContext;
    private final Provider<CastMessagingService> castMessagingService;
    /**
     * PlayerSourceSettings in this package is one implementation of ConfigService.
     */
    private final Provider<ConfigService> configService;
    private final Provider<PlayerEventEmitter> eventEmitter;
    /**
     * lowLatencyApi and vrApi are only resolved and passed to the adapter; this class never calls
     * them itself.
     */
    private final Provider<LowLatencyApi> lowLatencyApi;
    private final Provider<PlaybackAudioQualityProvider> playbackAudioQualityProvider;
    private final Provider<PlaybackService> playbackService;
    private final Provider<PlayerStore> playerStore;
    private final Provider<QualityConstants> qualityConstants;
    private final Provider<TimeService> timeService;
    private final Provider<LiveStreamService> liveStreamService;
    private final Provider<VrApi> vrApi;

    /**
     * Position is the contract: provider N is stored here and read back in get at the same
     * position of createPlayer. All seventeen element types differ, so a reordered call fails to
     * compile instead of wiring the wrong object.
     */
    public PlayerFactory(Provider<PlayerStore> provider, Provider<CastContext> provider2, Provider<CastMessagingService> provider3, Provider<PlayerEventEmitter> provider4, Provider<ConfigService> provider5, Provider<TimeService> provider6, Provider<LiveStreamService> provider7, Provider<PlaybackService> provider8, Provider<QualityConstants> provider9, Provider<PlaybackAudioQualityProvider> provider10, Provider<CastTrackEventHandler> provider11, Provider<CastMessagingPlayerStateListener> provider12, Provider<LowLatencyApi> provider13, Provider<VrApi> provider14, Provider<CastSourceManager> provider15, Provider<CastSourcesMapper> provider16, Provider<CastSessionController> provider17) {
        this.playerStore = provider;
        this.castContext = provider2;
        this.castMessagingService = provider3;
        this.eventEmitter = provider4;
        this.configService = provider5;
        this.timeService = provider6;
        this.liveStreamService = provider7;
        this.playbackService = provider8;
        this.qualityConstants = provider9;
        this.playbackAudioQualityProvider = provider10;
        this.castTrackEventHandler = provider11;
        this.castMessagingPlayerStateListener = provider12;
        this.lowLatencyApi = provider13;
        this.vrApi = provider14;
        this.castSourceManager = provider15;
        this.castSourcesMapper = provider16;
        this.castSessionController = provider17;
    }

    /**
     * Returns a factory that holds the providers without resolving any of them, so no dependency
     * is created until get is called.
     */
    public static PlayerFactory create(Provider<PlayerStore> provider, Provider<CastContext> provider2, Provider<CastMessagingService> provider3, Provider<PlayerEventEmitter> provider4, Provider<ConfigService> provider5, Provider<TimeService> provider6, Provider<LiveStreamService> provider7, Provider<PlaybackService> provider8, Provider<QualityConstants> provider9, Provider<PlaybackAudioQualityProvider> provider10, Provider<CastTrackEventHandler> provider11, Provider<CastMessagingPlayerStateListener> provider12, Provider<LowLatencyApi> provider13, Provider<VrApi> provider14, Provider<CastSourceManager> provider15, Provider<CastSourcesMapper> provider16, Provider<CastSessionController> provider17) {
        return new PlayerFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13, provider14, provider15, provider16, provider17);
    }

    /**
     * Builds the adapter directly from resolved values, in the same argument order, so it can be
     * used outside Dagger, for example with hand-built test doubles.
     */
    public static CastPlayerAdapter createPlayer(PlayerStore playerStore, CastContext castContext, CastMessagingService castMessagingService, PlayerEventEmitter eventEmitter, ConfigService configService, TimeService timeService, LiveStreamService liveStreamService, PlaybackService playbackService, QualityConstants qualityConstants, PlaybackAudioQualityProvider playbackAudioQualityProvider, CastTrackEventHandler castTrackEventHandler, CastMessagingPlayerStateListener castMessagingPlayerStateListener, LowLatencyApi lowLatencyApi, VrApi vrApi, CastSourceManager castSourceManager, CastSourcesMapper castSourcesMapper, CastSessionController castSessionController) {
        return new CastPlayerAdapter(playerStore, castContext, castMessagingService, eventEmitter, configService, timeService, liveStreamService, playbackService, qualityConstants, playbackAudioQualityProvider, castTrackEventHandler, castMessagingPlayerStateListener, lowLatencyApi, vrApi, castSourceManager, castSourcesMapper, castSessionController);
    }

    @Override
    public CastPlayerAdapter get() {
        // Each provider's get runs once per call, left to right in constructor order. Whether the
        // resulting adapters share instances depends on how those bindings are scoped, not on this
        // factory. Any provider that throws stops the call before CastPlayerAdapter is created.
        return createPlayer(this.playerStore.get(), this.castContext.get(), this.castMessagingService.get(), this.eventEmitter.get(), this.configService.get(), this.timeService.get(), this.liveStreamService.get(), this.playbackService.get(), this.qualityConstants.get(), this.playbackAudioQualityProvider.get(), this.castTrackEventHandler.get(), this.castMessagingPlayerStateListener.get(), this.lowLatencyApi.get(), this.vrApi.get(), this.castSourceManager.get(), this.castSourcesMapper.get(), this.castSessionController.get());
    }
}
