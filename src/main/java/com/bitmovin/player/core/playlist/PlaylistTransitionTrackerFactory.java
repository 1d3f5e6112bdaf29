/*
 * Dependency-injection factory for PlaylistTransitionTracker. It stores one Provider per
 * constructor argument, and on each get it resolves all four and builds a new tracker through
 * create. Because the tracker registers a player listener when constructed, every tracker built
 * adds its own listener to the wrapper it receives and needs its own dispose.
 */
package com.bitmovin.player.core.playlist;

import com.bitmovin.player.core.events.EventEmitter3;
import com.bitmovin.player.core.exoplayer.ExoPlayerWrapper;
import com.bitmovin.player.core.source.SourceProvider;
import com.bitmovin.player.core.state.PlayerStore;

import fn.Provider;

import im.Factory;

public final class PlaylistTransitionTrackerFactory implements Factory<PlaylistTransitionTracker> {

    private final Provider<PlayerStore> store;
    private final Provider<ExoPlayerWrapper> exoPlayer;
    private final Provider<EventEmitter3> eventEmitter;
    private final Provider<SourceProvider> sourceProvider;


    public PlaylistTransitionTrackerFactory(
            Provider<PlayerStore> storeProvider,
            Provider<ExoPlayerWrapper> exoPlayerProvider,
            Provider<EventEmitter3> eventEmitterProvider,
            Provider<SourceProvider> sourceProviderProvider) {
        this.store = storeProvider;
        this.exoPlayer = exoPlayerProvider;
        this.eventEmitter = eventEmitterProvider;
        this.sourceProvider = sourceProviderProvider;
    }

    public static PlaylistTransitionTrackerFactory createWithProviders(
            Provider<PlayerStore> provider,
            Provider<ExoPlayerWrapper> provider2,
            Provider<EventEmitter3> provider3,
            Provider<SourceProvider> provider4) {
        // Argument order matches the constructor: store, player wrapper, event emitter, source
        // provider.
        return new PlaylistTransitionTrackerFactory(provider, provider2, provider3, provider4);
    }

    public static PlaylistTransitionTracker create(
            PlayerStore playerStore,
            ExoPlayerWrapper exoPlayerWrapper,
            EventEmitter3 eventEmitter,
            SourceProvider sourceProvider) {
        // The tracker checks all four arguments for null and throws on any missing one.
        return new PlaylistTransitionTracker(
                playerStore,
                exoPlayerWrapper,
                eventEmitter,
                sourceProvider);
    }

    @Override
    public PlaylistTransitionTracker get() {
        return create(
                this.store.get(),
                this.exoPlayer.get(),
                this.eventEmitter.get(),
                this.sourceProvider.get());
    }
}
