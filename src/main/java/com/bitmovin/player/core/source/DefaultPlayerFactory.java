/*
 * Builds DefaultPlayer instances by holding one provider for each constructor dependency and
 * pulling a value from each one when asked. get asks all 27 providers in the order of
 * DefaultPlayer's constructor parameters and hands the results to newInstance, which calls that
 * constructor directly. create is the static entry point that wraps a set of providers in a new
 * factory. The factory keeps no player, so every get builds a new DefaultPlayer, and because that
 * constructor loads the playlist, every get also triggers a playlist load. Provider results are
 * passed on without checks here, so the cast-related providers and the metadata source provider
 * may yield null, and the player guards those references.
 */
package com.bitmovin.player.core.source;

import com.bitmovin.player.api.buffer.BufferApi;
import com.bitmovin.player.api.playlist.PlaylistConfig;
import com.bitmovin.player.core.audio2.RemoteSelectedAudioTrackProcessor;
import com.bitmovin.player.core.buffer.BufferSettingsProcessingService;
import com.bitmovin.player.core.cast.CastPlaylistController;
import com.bitmovin.player.core.cast.CastSessionCoordinator;
import com.bitmovin.player.core.cast.CastingService;
import com.bitmovin.player.core.events.EventEmitter3;
import com.bitmovin.player.core.impression.MetadataSource;
import com.bitmovin.player.core.live.PlayheadController;
import com.bitmovin.player.core.live.PlaybackTimeTranslator2;
import com.bitmovin.player.core.metadata.MetadataService2;
import com.bitmovin.player.core.playlist.PlaylistApi2;
import com.bitmovin.player.core.playlist.PlaylistTransitioningService;
import com.bitmovin.player.core.source2.ActivePeriodTranslator;
import com.bitmovin.player.core.state.PlayerStore;
import com.bitmovin.player.core.subtitle2.ExternallyControlledSubtitleHandler;
import com.bitmovin.player.core.subtitle2.RemoteSelectedSubtitleTrackProcessor;
import com.bitmovin.player.core.tracks.PlaybackQualityTranslator;
import fn.Provider;
import im.Factory;

/**
 * Implements Factory of DefaultPlayer; get is the only instance method that produces a player.
 */
public final class DefaultPlayerFactory implements Factory<DefaultPlayer> {
    /**
     * Yields the cast adapter, passed as the constructor's castPlayerAdapter and used by the
     * player for routing, speed, unload and disposal.
     */
    private final Provider<CastPlayerAdapter> castPlayerProvider;
    /**
     * Yields the cast session coordinator, which the player unsubscribes when it releases its
     * adapters.
     */
    private final Provider<CastSessionCoordinator> castAdServiceProvider;
    /**
     * Yields the CastingService, passed as the constructor's castingService parameter; the player
     * consults it for every routing decision.
     */
    private final Provider<CastingService> remoteControlProvider;
    private final Provider<ExternallyControlledSubtitleHandler> externallyControlledSubtitleHandlerProvider;
    private final Provider<PlayerAdapter> localPlayerProvider;
    private final Provider<LocalStartOffsetService> startOffsetServiceProvider;
    /**
     * Yields the BufferApi, which the player returns unchanged from getBufferApi.
     */
    private final Provider<BufferApi> bufferApiProvider;
    private final Provider<BufferSettingsProcessingService> bufferSettingsProcessingServiceProvider;
    /**
     * Yields the CastPlaylistController, passed as the constructor's castingService2 parameter;
     * the player uses it only to load the playlist remotely at construction.
     */
    private final Provider<CastPlaylistController> castingServiceProvider;
    private final Provider<PlaybackEventEmitter> exoPlayerPlaybackStateTranslatorProvider;
    /**
     * Yields the playlist controller that the new player uses to load the config locally at
     * construction.
     */
    private final Provider<PlaylistController> localSourceLoaderProvider;
    private final Provider<MetadataService2> metadataServiceProvider;
    /**
     * Yields the metadata source, which the player stores as pendingDisposable and accepts as
     * null.
     */
    private final Provider<MetadataSource> metadataSourceProvider;
    private final Provider<PlaybackStateController> playbackProcessingServiceProvider;
    private final Provider<PlaybackQualityTranslator> playbackQualityTranslatorProvider;
    private final Provider<PlaybackTimeTranslator2> playbackTimeTranslatorProvider;
    private final Provider<PlayheadController> playheadModeProcessingServiceProvider;
    /**
     * Yields the playlist API, which the player returns from getAdsManager.
     */
    private final Provider<PlaylistApi2> playlistApiProvider;
    /**
     * Yields the playlist config, which each new player loads locally and, when a cast playlist
     * controller exists, remotely as well.
     */
    private final Provider<PlaylistConfig> playlistConfigProvider;
    private final Provider<PlaylistTransitioningService> playlistTransitioningServiceProvider;
    private final Provider<SourceProvider> sourceProviderProvider;
    private final Provider<SourceRegistry> sourceRegistryProvider;
    /**
     * Yields the store, which the player uses for the preload action and clears of its
     * PlayerStore2 entry on dispose.
     */
    private final Provider<PlayerStore> storeProvider;
    /**
     * Yields the remote-selected audio track processor, passed as the last constructor argument.
     */
    private final Provider<RemoteSelectedAudioTrackProcessor> thumbnailServiceProvider;
    /**
     * Yields the remote-selected subtitle track processor, passed just before the audio one.
     */
    private final Provider<RemoteSelectedSubtitleTrackProcessor> subtitleServiceProvider;
    private final Provider<ActivePeriodTranslator> activePeriodTranslatorProvider;
    /**
     * Yields the event emitter through which the player sends PlayerEvent.Inactive at the end of
     * dispose.
     */
    private final Provider<EventEmitter3> eventEmitterProvider;

    /**
     * Only stores the 27 providers. None of them is asked for a value until get runs, so building
     * the factory creates no player dependencies.
     */
    public DefaultPlayerFactory(Provider<PlaylistConfig> playlistConfigProvider, Provider<PlayerStore> storeProvider, Provider<EventEmitter3> eventEmitterProvider, Provider<SourceRegistry> sourceRegistryProvider, Provider<SourceProvider> sourceProviderProvider, Provider<PlaylistController> localSourceLoaderProvider, Provider<PlayerAdapter> localPlayerProvider, Provider<MetadataSource> metadataSourceProvider, Provider<PlaylistTransitioningService> playlistTransitioningServiceProvider, Provider<PlaybackEventEmitter> exoPlayerPlaybackStateTranslatorProvider, Provider<PlaybackStateController> playbackProcessingServiceProvider, Provider<PlayheadController> playheadModeProcessingServiceProvider, Provider<PlaylistApi2> playlistApiProvider, Provider<BufferApi> bufferApiProvider, Provider<BufferSettingsProcessingService> bufferSettingsProcessingServiceProvider, Provider<MetadataService2> metadataServiceProvider, Provider<ActivePeriodTranslator> activePeriodTranslatorProvider, Provider<PlaybackQualityTranslator> playbackQualityTranslatorProvider, Provider<ExternallyControlledSubtitleHandler> externallyControlledSubtitleHandlerProvider, Provider<PlaybackTimeTranslator2> playbackTimeTranslatorProvider, Provider<LocalStartOffsetService> startOffsetServiceProvider, Provider<CastingService> remoteControlProvider, Provider<CastPlaylistController> castingServiceProvider, Provider<CastPlayerAdapter> castPlayerProvider, Provider<CastSessionCoordinator> castAdServiceProvider, Provider<RemoteSelectedSubtitleTrackProcessor> subtitleServiceProvider, Provider<RemoteSelectedAudioTrackProcessor> thumbnailServiceProvider) {
        this.playlistConfigProvider = playlistConfigProvider;
        this.storeProvider = storeProvider;
        this.eventEmitterProvider = eventEmitterProvider;
        this.sourceRegistryProvider = sourceRegistryProvider;
        this.sourceProviderProvider = sourceProviderProvider;
        this.localSourceLoaderProvider = localSourceLoaderProvider;
        this.localPlayerProvider = localPlayerProvider;
        this.metadataSourceProvider = metadataSourceProvider;
        this.playlistTransitioningServiceProvider = playlistTransitioningServiceProvider;
        this.exoPlayerPlaybackStateTranslatorProvider = exoPlayerPlaybackStateTranslatorProvider;
        this.playbackProcessingServiceProvider = playbackProcessingServiceProvider;
        this.playheadModeProcessingServiceProvider = playheadModeProcessingServiceProvider;
        this.playlistApiProvider = playlistApiProvider;
        this.bufferApiProvider = bufferApiProvider;
        this.bufferSettingsProcessingServiceProvider = bufferSettingsProcessingServiceProvider;
        this.metadataServiceProvider = metadataServiceProvider;
        this.activePeriodTranslatorProvider = activePeriodTranslatorProvider;
        this.playbackQualityTranslatorProvider = playbackQualityTranslatorProvider;
        this.externallyControlledSubtitleHandlerProvider = externallyControlledSubtitleHandlerProvider;
        this.playbackTimeTranslatorProvider = playbackTimeTranslatorProvider;
        this.startOffsetServiceProvider = startOffsetServiceProvider;
        this.remoteControlProvider = remoteControlProvider;
        this.castingServiceProvider = castingServiceProvider;
        this.castPlayerProvider = castPlayerProvider;
        this.castAdServiceProvider = castAdServiceProvider;
        this.subtitleServiceProvider = subtitleServiceProvider;
        this.thumbnailServiceProvider = thumbnailServiceProvider;
    }

    @Override
    public DefaultPlayer get() {
        // Asks each provider exactly once per call, left to right in constructor parameter order.
        // Any work a provider does when asked therefore happens in that order and before the
        // player's constructor starts loading the playlist.
        return newInstance(this.playlistConfigProvider.get(), this.storeProvider.get(), this.eventEmitterProvider.get(), this.sourceRegistryProvider.get(), this.sourceProviderProvider.get(), this.localSourceLoaderProvider.get(), this.localPlayerProvider.get(), this.metadataSourceProvider.get(), this.playlistTransitioningServiceProvider.get(), this.exoPlayerPlaybackStateTranslatorProvider.get(), this.playbackProcessingServiceProvider.get(), this.playheadModeProcessingServiceProvider.get(), this.playlistApiProvider.get(), this.bufferApiProvider.get(), this.bufferSettingsProcessingServiceProvider.get(), this.metadataServiceProvider.get(), this.activePeriodTranslatorProvider.get(), this.playbackQualityTranslatorProvider.get(), this.externallyControlledSubtitleHandlerProvider.get(), this.playbackTimeTranslatorProvider.get(), this.startOffsetServiceProvider.get(), this.remoteControlProvider.get(), this.castingServiceProvider.get(), this.castPlayerProvider.get(), this.castAdServiceProvider.get(), this.subtitleServiceProvider.get(), this.thumbnailServiceProvider.get());
    }

    /**
     * Bypasses the providers and passes the given objects to the DefaultPlayer constructor in the
     * same order, so a caller that already holds every dependency can build a player directly.
     */
    public static DefaultPlayer newInstance(PlaylistConfig playlistConfig, PlayerStore store, EventEmitter3 eventEmitter, SourceRegistry sourceRegistry, SourceProvider sourceProvider, PlaylistController localSourceLoader, PlayerAdapter localPlayer, MetadataSource metadataSource, PlaylistTransitioningService playlistTransitioningService, PlaybackEventEmitter exoPlayerPlaybackStateTranslator, PlaybackStateController playbackProcessingService, PlayheadController playheadModeProcessingService, PlaylistApi2 playlistApi, BufferApi bufferApi, BufferSettingsProcessingService bufferSettingsProcessingService, MetadataService2 metadataService, ActivePeriodTranslator activePeriodTranslator, PlaybackQualityTranslator playbackQualityTranslator, ExternallyControlledSubtitleHandler externallyControlledSubtitleHandler, PlaybackTimeTranslator2 playbackTimeTranslator, LocalStartOffsetService startOffsetService, CastingService castingService, CastPlaylistController castingService2, CastPlayerAdapter castPlayerAdapter, CastSessionCoordinator castSessionCoordinator, RemoteSelectedSubtitleTrackProcessor remoteSelectedSubtitleTrackProcessor, RemoteSelectedAudioTrackProcessor remoteSelectedAudioTrackProcessor) {
        return new DefaultPlayer(playlistConfig, store, eventEmitter, sourceRegistry, sourceProvider, localSourceLoader, localPlayer, metadataSource, playlistTransitioningService, exoPlayerPlaybackStateTranslator, playbackProcessingService, playheadModeProcessingService, playlistApi, bufferApi, bufferSettingsProcessingService, metadataService, activePeriodTranslator, playbackQualityTranslator, externallyControlledSubtitleHandler, playbackTimeTranslator, startOffsetService, castingService, castingService2, castPlayerAdapter, castSessionCoordinator, remoteSelectedSubtitleTrackProcessor, remoteSelectedAudioTrackProcessor);
    }

    /**
     * Forwards the 27 providers to the constructor in the same order and returns a new factory on
     * each call; no provider is asked for a value here.
     */
    public static DefaultPlayerFactory create(Provider<PlaylistConfig> playlistConfigProvider, Provider<PlayerStore> storeProvider, Provider<EventEmitter3> eventEmitterProvider, Provider<SourceRegistry> sourceRegistryProvider, Provider<SourceProvider> sourceProviderProvider, Provider<PlaylistController> localSourceLoaderProvider, Provider<PlayerAdapter> localPlayerProvider, Provider<MetadataSource> metadataSourceProvider, Provider<PlaylistTransitioningService> playlistTransitioningServiceProvider, Provider<PlaybackEventEmitter> exoPlayerPlaybackStateTranslatorProvider, Provider<PlaybackStateController> playbackProcessingServiceProvider, Provider<PlayheadController> playheadModeProcessingServiceProvider, Provider<PlaylistApi2> playlistApiProvider, Provider<BufferApi> bufferApiProvider, Provider<BufferSettingsProcessingService> bufferSettingsProcessingServiceProvider, Provider<MetadataService2> metadataServiceProvider, Provider<ActivePeriodTranslator> activePeriodTranslatorProvider, Provider<PlaybackQualityTranslator> playbackQualityTranslatorProvider, Provider<ExternallyControlledSubtitleHandler> externallyControlledSubtitleHandlerProvider, Provider<PlaybackTimeTranslator2> playbackTimeTranslatorProvider, Provider<LocalStartOffsetService> startOffsetServiceProvider, Provider<CastingService> remoteControlProvider, Provider<CastPlaylistController> castingServiceProvider, Provider<CastPlayerAdapter> castPlayerProvider, Provider<CastSessionCoordinator> castAdServiceProvider, Provider<RemoteSelectedSubtitleTrackProcessor> subtitleServiceProvider, Provider<RemoteSelectedAudioTrackProcessor> thumbnailServiceProvider) {
        return new DefaultPlayerFactory(playlistConfigProvider, storeProvider, eventEmitterProvider, sourceRegistryProvider, sourceProviderProvider, localSourceLoaderProvider, localPlayerProvider, metadataSourceProvider, playlistTransitioningServiceProvider, exoPlayerPlaybackStateTranslatorProvider, playbackProcessingServiceProvider, playheadModeProcessingServiceProvider, playlistApiProvider, bufferApiProvider, bufferSettingsProcessingServiceProvider, metadataServiceProvider, activePeriodTranslatorProvider, playbackQualityTranslatorProvider, externallyControlledSubtitleHandlerProvider, playbackTimeTranslatorProvider, startOffsetServiceProvider, remoteControlProvider, castingServiceProvider, castPlayerProvider, castAdServiceProvider, subtitleServiceProvider, thumbnailServiceProvider);
    }
}
