/*
 * Supplies StoreTimeline instances to Dagger. get() takes one value each from the store, source
 * provider and player wrapper providers and builds a new timeline on every call. The timeline
 * reads these dependencies only when queried, so constructing it registers nothing.
 */
package com.bitmovin.player.core.live;

import com.bitmovin.player.core.exoplayer.ExoPlayerWrapper;
import com.bitmovin.player.core.source.SourceProvider;
import com.bitmovin.player.core.state.PlayerStore;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class StoreTimelineFactory implements Factory<StoreTimeline> {
    private final Provider<PlayerStore> storeProvider;
    private final Provider<SourceProvider> sourceProviderProvider;
    private final Provider<ExoPlayerWrapper> exoPlayerProvider;

    public StoreTimelineFactory(Provider<PlayerStore> storeProvider, Provider<SourceProvider> sourceProviderProvider,
                                Provider<ExoPlayerWrapper> exoPlayerProvider) {
        this.storeProvider = storeProvider;
        this.sourceProviderProvider = sourceProviderProvider;
        this.exoPlayerProvider = exoPlayerProvider;
    }

    /**
     * Static creation path that get() delegates to, usable with already resolved dependencies.
     */
    public static StoreTimeline createStoreTimeline(PlayerStore playerStore,
                                                    SourceProvider sourceProvider, ExoPlayerWrapper exoPlayer) {
        return new StoreTimeline(playerStore, sourceProvider, exoPlayer);
    }

    /**
     * Static hook that wraps the three providers in a new factory.
     */
    public static StoreTimelineFactory createFactory(Provider<PlayerStore> storeProvider,
                                                     Provider<SourceProvider> sourceProviderProvider, Provider<ExoPlayerWrapper> exoPlayerProvider) {
        return new StoreTimelineFactory(storeProvider, sourceProviderProvider, exoPlayerProvider);
    }

    @Override
    public StoreTimeline get() {
        return createStoreTimeline(storeProvider.get(), sourceProviderProvider.get(), exoPlayerProvider.get());
    }
}
