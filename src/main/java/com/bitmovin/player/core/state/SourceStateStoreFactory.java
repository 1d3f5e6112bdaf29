/*
 * Provider-backed factory that builds a new SourceStateStore on every get call, pulling the
 * wrapped store and source state at that moment. Each call registers the source state again under
 * its name.
 */
package com.bitmovin.player.core.state;

public final class SourceStateStoreFactory implements im.b_2<SourceStateStore> {
    private final fn.a_2<SourceStore> sourceStateProvider;
    private final fn.a_2<PlayerStore> storeProvider;

    public SourceStateStoreFactory(fn.a_2<PlayerStore> storeProvider, fn.a_2<SourceStore> sourceStateProvider) {
        this.storeProvider = storeProvider;
        this.sourceStateProvider = sourceStateProvider;
    }

    public static SourceStateStore create(PlayerStore store, SourceStore sourceState) {
        return new SourceStateStore(store, sourceState);
    }

    public static SourceStateStoreFactory newInstance(fn.a_2<PlayerStore> storeProvider, fn.a_2<SourceStore> sourceStateProvider) {
        return new SourceStateStoreFactory(storeProvider, sourceStateProvider);
    }

    @Override
    public SourceStateStore get() {
        // The store provider is asked before the source state provider.
        return create(this.storeProvider.get(), this.sourceStateProvider.get());
    }
}
