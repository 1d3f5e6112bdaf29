/*
 * Dagger factory that builds a PlaybackQualityTranslator from five providers: ScopeProvider,
 * PlayerStore, SourceProvider, EventEmitter3 and ExoPlayerWrapper. Some field names do not match
 * the types they supply, so the argument order in get decides which value goes where.
 */
package com.bitmovin.player.core.tracks;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.events.EventEmitter3;
import com.bitmovin.player.core.exoplayer.ExoPlayerWrapper;
import com.bitmovin.player.core.source.SourceProvider;
import com.bitmovin.player.core.state.PlayerStore;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SourceTrackControllerFactory implements Factory<PlaybackQualityTranslator> {
    private final Provider<ScopeProvider> scopeProviderFactory;
    /**
     * Supplies the PlayerStore passed as the second constructor argument.
     */
    private final Provider<PlayerStore> sourceStoreProvider;
    private final Provider<SourceProvider> sourceProvider;
    private final Provider<EventEmitter3> eventEmitterProvider;
    /**
     * Supplies the ExoPlayerWrapper passed as the last constructor argument.
     */
    private final Provider<ExoPlayerWrapper> activeSourceTrackerProvider;

    public SourceTrackControllerFactory(Provider<ScopeProvider> scopeProviderFactory, Provider<PlayerStore> sourceStoreProvider, Provider<SourceProvider> sourceProvider, Provider<EventEmitter3> eventEmitterProvider, Provider<ExoPlayerWrapper> activeSourceTrackerProvider) {
        this.scopeProviderFactory = scopeProviderFactory;
        this.sourceStoreProvider = sourceStoreProvider;
        this.sourceProvider = sourceProvider;
        this.eventEmitterProvider = eventEmitterProvider;
        this.activeSourceTrackerProvider = activeSourceTrackerProvider;
    }

    /**
     * Builds a translator from resolved values; the arguments must follow this order.
     */
    public static PlaybackQualityTranslator create(ScopeProvider scopeProvider, PlayerStore playerStore, SourceProvider sourceProvider, EventEmitter3 eventEmitter, ExoPlayerWrapper exoPlayerWrapper) {
        return new PlaybackQualityTranslator(scopeProvider, playerStore, sourceProvider, eventEmitter, exoPlayerWrapper);
    }

    /**
     * Only stores the providers; none is resolved here.
     */
    public static SourceTrackControllerFactory create(Provider<ScopeProvider> provider, Provider<PlayerStore> provider2, Provider<SourceProvider> provider3, Provider<EventEmitter3> provider4, Provider<ExoPlayerWrapper> provider5) {
        return new SourceTrackControllerFactory(provider, provider2, provider3, provider4, provider5);
    }

    @Override // javax.inject.Provider
    public PlaybackQualityTranslator get() {
        // Resolves all five providers on each call, in constructor order, and returns a new
        // translator each time.
        return create(scopeProviderFactory.get(), sourceStoreProvider.get(), sourceProvider.get(), eventEmitterProvider.get(), activeSourceTrackerProvider.get());
    }
}
