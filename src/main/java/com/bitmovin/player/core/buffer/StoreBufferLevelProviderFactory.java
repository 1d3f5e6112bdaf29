/*
 * Creates StoreBufferLevelProvider instances, resolving the state store and the local load-control
 * buffer source from their providers on each get().
 */
package com.bitmovin.player.core.buffer;

import com.bitmovin.player.core.state.StateStore;

import fn.Provider;

import im.Factory;

public final class StoreBufferLevelProviderFactory implements Factory<StoreBufferLevelProvider> {
    private final Provider<StateStore> store;
    /**
     * Whatever LoadControlBufferApi this resolves to becomes the source used while the store
     * reports no connection.
     */
    private final Provider<LoadControlBufferApi> localBufferLevelProvider;

    public StoreBufferLevelProviderFactory(Provider<StateStore> store, Provider<LoadControlBufferApi> localBufferLevelProvider) {
        this.store = store;
        this.localBufferLevelProvider = localBufferLevelProvider;
    }

    public static StoreBufferLevelProvider newInstance(StateStore store, LoadControlBufferApi localBufferLevelProvider) {
        return new StoreBufferLevelProvider(store, localBufferLevelProvider);
    }

    public static StoreBufferLevelProviderFactory create(Provider<StateStore> store, Provider<LoadControlBufferApi> localBufferLevelProvider) {
        return new StoreBufferLevelProviderFactory(store, localBufferLevelProvider);
    }

    @Override
    public StoreBufferLevelProvider get() {
        // Nothing is cached: each call builds a new provider around freshly resolved dependencies.
        return newInstance(this.store.get(), this.localBufferLevelProvider.get());
    }
}
