/*
 * Dependency-injection factory for PlaylistSourceController. It holds one Provider per constructor
 * argument, and on every get it asks each provider for a value and passes the values to create,
 * which builds a new controller. createWithProviders is a static shortcut for the constructor, and
 * create can also be called directly with resolved objects. Arguments are positional, so the order
 * of the two PlaybackService providers decides which one serves local seeks and which serves
 * remote ones.
 */
package com.bitmovin.player.core.playlist;

import com.bitmovin.player.core.cast.CastPlaylistController;
import com.bitmovin.player.core.events.EventEmitter3;
import com.bitmovin.player.core.source.PlaybackService;
import com.bitmovin.player.core.source.PlaylistController;
import com.bitmovin.player.core.source.SourceProvider;
import com.bitmovin.player.core.source.SourceRegistry;
import com.bitmovin.player.core.state.PlayerStore;

import fn.Provider;

import im.Factory;

public final class PlaylistSourceControllerFactory implements Factory<PlaylistSourceController> {

    private final Provider<PlayerStore> storeProvider;
    private final Provider<SourceRegistry> registryProvider;
    private final Provider<SourceProvider> sourceProviderProvider;
    private final Provider<EventEmitter3> eventEmitterProvider;
    private final Provider<PlaylistController> localLoaderProvider;
    private final Provider<CastPlaylistController> analyticsProvider;
    /**
     * The seventh argument everywhere; it becomes the controller's localPlaybackService.
     */
    private final Provider<PlaybackService> localPlaybackProvider;
    /**
     * The eighth argument everywhere; it becomes remotePlaybackService, which is used while the
     * cast connection is Connected.
     */
    private final Provider<PlaybackService> remotePlaybackProvider;

    public PlaylistSourceControllerFactory(
        Provider<PlayerStore> storeProvider,
        Provider<SourceRegistry> registryProvider,
        Provider<SourceProvider> sourceProviderProvider,
        Provider<EventEmitter3> eventEmitterProvider,
        Provider<PlaylistController> localLoaderProvider,
        Provider<CastPlaylistController> analyticsProvider,
        Provider<PlaybackService> localPlaybackProvider,
        Provider<PlaybackService> remotePlaybackProvider
    ) {
        this.storeProvider = storeProvider;
        this.registryProvider = registryProvider;
        this.sourceProviderProvider = sourceProviderProvider;
        this.eventEmitterProvider = eventEmitterProvider;
        this.localLoaderProvider = localLoaderProvider;
        this.analyticsProvider = analyticsProvider;
        this.localPlaybackProvider = localPlaybackProvider;
        this.remotePlaybackProvider = remotePlaybackProvider;
    }

    /**
     * Argument order matches the constructor one to one.
     */
    public static PlaylistSourceControllerFactory createWithProviders(
        Provider<PlayerStore> provider,
        Provider<SourceRegistry> provider2,
        Provider<SourceProvider> provider3,
        Provider<EventEmitter3> provider4,
        Provider<PlaylistController> provider5,
        Provider<CastPlaylistController> provider6,
        Provider<PlaybackService> provider7,
        Provider<PlaybackService> provider8
    ) {
        return new PlaylistSourceControllerFactory(
            provider, 
            provider2, 
            provider3,
            provider4,
            provider5,
            provider6,
            provider7,
            provider8
        );
    }

    /**
     * Bypasses the providers. A null playbackAnalytics or remotePlaybackService is tolerated,
     * since the controller checks both before use.
     */
    public static PlaylistSourceController create(
        PlayerStore playerStore,
        SourceRegistry sourceRegistry,
        SourceProvider sourceProvider,
        EventEmitter3 eventEmitter,
        PlaylistController playlistController,
        CastPlaylistController playbackAnalytics,
        PlaybackService playbackService,
        PlaybackService remotePlaybackService
    ) {
        return new PlaylistSourceController(
            playerStore,
            sourceRegistry,
            sourceProvider,
            eventEmitter,
            playlistController,
            playbackAnalytics,
            playbackService,
            remotePlaybackService
        );
    }

    @Override
    public PlaylistSourceController get() {
        // Providers are queried on each call, in constructor order, so each get yields a separate
        // controller built from whatever the providers return at that moment.
        return create(
                this.storeProvider.get(),
                this.registryProvider.get(),
                this.sourceProviderProvider.get(),
                this.eventEmitterProvider.get(),
                this.localLoaderProvider.get(),
                this.analyticsProvider.get(),
                this.localPlaybackProvider.get(),
                this.remotePlaybackProvider.get());
    }
}
