/*
 * Supplies SeekDispatcher instances to Dagger; get() resolves the store provider and builds a new
 * dispatcher on each call.
 */
package com.bitmovin.player.core.live;

import com.bitmovin.player.core.state.PlayerStore;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SeekDispatcherFactory implements Factory<SeekDispatcher> {
    private final Provider<PlayerStore> storeProvider;

    public SeekDispatcherFactory(Provider<PlayerStore> storeProvider) {
        this.storeProvider = storeProvider;
    }

    /**
     * Static creation path that get() delegates to.
     */
    public static SeekDispatcher createSeekDispatcher(PlayerStore playerStore) {
        return new SeekDispatcher(playerStore);
    }

    public static SeekDispatcherFactory createFactory(Provider<PlayerStore> storeProvider) {
        return new SeekDispatcherFactory(storeProvider);
    }

    @Override
    public SeekDispatcher get() {
        return createSeekDispatcher(storeProvider.get());
    }
}
