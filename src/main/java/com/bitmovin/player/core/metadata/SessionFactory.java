/*
 * Dagger factory for MetadataService, built from five providers: scope, player store, player event
 * emitter, source provider and player wrapper. createFactory wraps the providers, create builds
 * from resolved values, and get combines the two to build a new MetadataService on every call.
 */
package com.bitmovin.player.core.metadata;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.events.PlayerEventEmitter;
import com.bitmovin.player.core.exoplayer.ExoPlayerWrapper;
import com.bitmovin.player.core.source.SourceProvider;
import com.bitmovin.player.core.state.PlayerStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionFactory implements Factory<MetadataService> {
    /**
     * Names do not follow contents: ioProvider supplies the PlayerStore, timelineProvider the
     * PlayerEventEmitter and playerAdapterProvider the ExoPlayerWrapper.
     */
    private final Provider<PlayerStore> ioProvider;
    private final Provider<ExoPlayerWrapper> playerAdapterProvider;
    private final Provider<ScopeProvider> scopeProvider;
    private final Provider<SourceProvider> sourceProvider;
    private final Provider<PlayerEventEmitter> timelineProvider;

    /**
     * The five providers have distinct element types, so passing them in the wrong order fails to
     * compile instead of injecting the wrong dependency.
     */
    public SessionFactory(Provider<ScopeProvider> provider, Provider<PlayerStore> provider2, Provider<PlayerEventEmitter> provider3, Provider<SourceProvider> provider4, Provider<ExoPlayerWrapper> provider5) {
        this.scopeProvider = provider;
        this.ioProvider = provider2;
        this.timelineProvider = provider3;
        this.sourceProvider = provider4;
        this.playerAdapterProvider = provider5;
    }

    public static MetadataService create(ScopeProvider scopeProvider, PlayerStore playerStore, PlayerEventEmitter eventEmitter, SourceProvider sourceProvider, ExoPlayerWrapper exoPlayerWrapper) {
        return new MetadataService(scopeProvider, playerStore, eventEmitter, sourceProvider, exoPlayerWrapper);
    }

    public static SessionFactory createFactory(Provider<ScopeProvider> provider, Provider<PlayerStore> provider2, Provider<PlayerEventEmitter> provider3, Provider<SourceProvider> provider4, Provider<ExoPlayerWrapper> provider5) {
        return new SessionFactory(provider, provider2, provider3, provider4, provider5);
    }

    @Override
    public MetadataService get() {
        return create(this.scopeProvider.get(), this.ioProvider.get(), this.timelineProvider.get(), this.sourceProvider.get(), this.playerAdapterProvider.get());
    }
}
