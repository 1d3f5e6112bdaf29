/*
 * Provider-backed factory that builds a new PlayerStateStore2 on every get call from the current
 * store and player state. Each call therefore registers the player state again in the underlying
 * store.
 */
package com.bitmovin.player.core.state;

public final class PlayerStateStoreFactory implements im.b_2<PlayerStateStore2> {
    private final fn.a_2<PlayerStateStore> playerStateProvider;
    private final fn.a_2<ComponentStore> storeProvider;

    public PlayerStateStoreFactory(fn.a_2<ComponentStore> storeProvider, fn.a_2<PlayerStateStore> playerStateProvider) {
        this.storeProvider = storeProvider;
        this.playerStateProvider = playerStateProvider;
    }

    public static PlayerStateStore2 create(ComponentStore store, PlayerStateStore playerState) {
        return new PlayerStateStore2(store, playerState);
    }

    public static PlayerStateStoreFactory newInstance(fn.a_2<ComponentStore> storeProvider, fn.a_2<PlayerStateStore> playerStateProvider) {
        return new PlayerStateStoreFactory(storeProvider, playerStateProvider);
    }

    @Override
    public PlayerStateStore2 get() {
        // The store provider is asked before the player state provider.
        return create(this.storeProvider.get(), this.playerStateProvider.get());
    }
}
