/*
 * Dagger factory that builds SelectedVideoQualityProcessor, whatever its class name suggests, from
 * PlayerStore4, EventEmitter4, BitmovinTrackSelector and ScopeProvider providers. get() resolves
 * them in that order on every call and passes them to newInstance, which calls the constructor
 * directly; no instance is cached.
 */
package com.bitmovin.player.core.quality;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.events.EventEmitter4;
import com.bitmovin.player.core.state.PlayerStore4;
import com.bitmovin.player.core.track.BitmovinTrackSelector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScopedComponentFactory implements Factory<SelectedVideoQualityProcessor> {
    private final Provider<EventEmitter4> eventEmitterProvider;
    /**
     * Supplies the PlayerStore4 that the processor receives as its first argument.
     */
    private final Provider<PlayerStore4> playerProvider;
    private final Provider<ScopeProvider> scopeProviderProvider;
    private final Provider<BitmovinTrackSelector> trackSelectorProvider;

    public ScopedComponentFactory(Provider<PlayerStore4> playerProvider2, Provider<EventEmitter4> eventEmitterProvider2, Provider<BitmovinTrackSelector> trackSelectorProvider2, Provider<ScopeProvider> scopeProviderProvider2) {
        this.playerProvider = playerProvider2;
        this.eventEmitterProvider = eventEmitterProvider2;
        this.trackSelectorProvider = trackSelectorProvider2;
        this.scopeProviderProvider = scopeProviderProvider2;
    }

    /**
     * create, the constructor and newInstance all take their arguments in the same order: store,
     * emitter, track selector, scope provider.
     */
    public static ScopedComponentFactory create(Provider<PlayerStore4> playerProvider2, Provider<EventEmitter4> eventEmitterProvider2, Provider<BitmovinTrackSelector> trackSelectorProvider2, Provider<ScopeProvider> scopeProviderProvider2) {
        return new ScopedComponentFactory(playerProvider2, eventEmitterProvider2, trackSelectorProvider2, scopeProviderProvider2);
    }

    public static SelectedVideoQualityProcessor newInstance(PlayerStore4 playerStore, EventEmitter4 eventEmitter, BitmovinTrackSelector trackSelector, ScopeProvider scopeProvider) {
        return new SelectedVideoQualityProcessor(playerStore, eventEmitter, trackSelector, scopeProvider);
    }

    @Override
    public SelectedVideoQualityProcessor get() {
        // Each call yields a new processor built from freshly resolved providers.
        return newInstance(this.playerProvider.get(), this.eventEmitterProvider.get(), this.trackSelectorProvider.get(), this.scopeProviderProvider.get());
    }
}
