/*
 * Creates CastSessionCoordinator objects from nine injected providers. The constructor only stores
 * the providers. get() asks each one for a value and hands all nine to newInstance, which calls
 * the coordinator's constructor with them in the same order. create wraps the constructor for
 * static callers. The stored providers are the only state kept between calls, and each get()
 * yields a distinct coordinator.
 */
package com.bitmovin.player.core.cast;

import com.bitmovin.player.core.events.CastEventEmitter;
import com.bitmovin.player.core.events.EventEmitter3;
import com.bitmovin.player.core.playlist.PlaylistApi2;
import com.bitmovin.player.core.source.CastPlayerAdapter;
import com.bitmovin.player.core.source.PlaybackService;
import com.bitmovin.player.core.source.PlayerAdapter;
import com.bitmovin.player.core.source.SourceProvider;
import com.bitmovin.player.core.state.PlayerStore;

import fn.Provider;
import im.Factory;

public final class CastPlaybackFactory implements Factory<CastSessionCoordinator> {
    private final Provider<PlayerStore> storeProvider;
    private final Provider<EventEmitter3> emitterProvider;
    private final Provider<SourceProvider> sourceProvider;
    private final Provider<PlaylistApi2> playlistServiceProvider;
    private final Provider<PlaybackService> playbackServiceProvider;
    private final Provider<PlayerAdapter> playerAdapterProvider;
    /**
     * This provider yields a CastPlaylistController, the type CastDependenciesFactory produces, so
     * the coordinator can be wired to a controller built by that factory.
     */
    private final Provider<CastPlaylistController> controllerProvider;
    private final Provider<CastPlayerAdapter> castPlayerAdapterProvider;
    private final Provider<CastEventEmitter> castEventEmitterProvider;

    public CastPlaybackFactory(Provider<PlayerStore> provider, Provider<EventEmitter3> provider2, Provider<SourceProvider> provider3, Provider<PlaylistApi2> provider4, Provider<PlaybackService> provider5, Provider<PlayerAdapter> provider6, Provider<CastPlaylistController> provider7, Provider<CastPlayerAdapter> provider8, Provider<CastEventEmitter> provider9) {
        this.storeProvider = provider;
        this.emitterProvider = provider2;
        this.sourceProvider = provider3;
        this.playlistServiceProvider = provider4;
        this.playbackServiceProvider = provider5;
        this.playerAdapterProvider = provider6;
        this.controllerProvider = provider7;
        this.castPlayerAdapterProvider = provider8;
        this.castEventEmitterProvider = provider9;
    }

    @Override
    public CastSessionCoordinator get() {
        // Providers are queried one after another in parameter order. If one throws, the later
        // providers are not called and no coordinator is made.
        return newInstance(this.storeProvider.get(), this.emitterProvider.get(), this.sourceProvider.get(), this.playlistServiceProvider.get(), this.playbackServiceProvider.get(), this.playerAdapterProvider.get(), this.controllerProvider.get(), this.castPlayerAdapterProvider.get(), this.castEventEmitterProvider.get());
    }

    public static CastPlaybackFactory create(Provider<PlayerStore> provider, Provider<EventEmitter3> provider2, Provider<SourceProvider> provider3, Provider<PlaylistApi2> provider4, Provider<PlaybackService> provider5, Provider<PlayerAdapter> provider6, Provider<CastPlaylistController> provider7, Provider<CastPlayerAdapter> provider8, Provider<CastEventEmitter> provider9) {
        return new CastPlaybackFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9);
    }

    /**
     * The nine values are forwarded by position. Adding or reordering a coordinator dependency
     * means changing this signature, the constructor, create and get together.
     */
    public static CastSessionCoordinator newInstance(PlayerStore playerStore, EventEmitter3 eventEmitter3, SourceProvider sourceProvider, PlaylistApi2 playlistApi, PlaybackService playbackService, PlayerAdapter playerAdapter, CastPlaylistController castPlaylistController, CastPlayerAdapter castPlayerAdapter, CastEventEmitter castEventEmitter) {
        return new CastSessionCoordinator(playerStore, eventEmitter3, sourceProvider, playlistApi, playbackService, playerAdapter, castPlaylistController, castPlayerAdapter, castEventEmitter);
    }
}
