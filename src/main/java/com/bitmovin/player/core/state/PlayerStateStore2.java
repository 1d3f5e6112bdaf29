/*
 * Wraps a ComponentStore, forwarding every call to it unchanged, and adds a typed accessor for the
 * player state. The constructor registers the given player state in the wrapped store, so the
 * wrapper only exists once that registration has been accepted.
 */
package com.bitmovin.player.core.state;

import vn.k_2;

public final class PlayerStateStore2 implements PlayerStore3, ComponentStore {

    private final ComponentStore store;

    public PlayerStateStore2(ComponentStore store, PlayerStateStore playerState) {
        k_2.f(store, "store");
        k_2.f(playerState, "playerState");
        this.store = store;
        // store is assigned first because addState forwards through it; with the in-memory store a
        // second player state of the same class and name throws here.
        addState(playerState);
    }

    @Override // com.bitmovin.player.core.state.ComponentStore
    public <T extends StoreBase<?>> T findState(bo.d_2<T> stateClass, String str) {
        k_2.f(stateClass, "stateClass");
        return (T) this.store.findState(stateClass, str);
    }

    @Override // com.bitmovin.player.core.state.ComponentStore
    public void dispatch(Action2 action) {
        k_2.f(action, "action");
        this.store.dispatch(action);
    }

    @Override // com.bitmovin.player.core.state.ComponentStore
    public void addState(StoreBase<?> state) {
        k_2.f(state, "state");
        this.store.addState(state);
    }

    @Override // com.bitmovin.player.core.state.ComponentStore
    public <T extends StoreBase<?>> T getState(bo.d_2<T> stateClass, String str) {
        k_2.f(stateClass, "stateClass");
        return (T) this.store.getState(stateClass, str);
    }

    @Override // com.bitmovin.player.core.state.ComponentStore
    public void removeState(bo.d_2<? extends StoreBase<?>> stateClass, String str) {
        k_2.f(stateClass, "stateClass");
        this.store.removeState(stateClass, str);
    }

    @Override // com.bitmovin.player.core.state.PlayerStore3
    public PlayerStateStore getPlayerState() {
        // Fetched under a null id, so the player state must have been registered with a null name
        // or this lookup throws as not registered.
        return (PlayerStateStore) this.store.getState(vn.c0_2.a(PlayerStateStore.class), null);
    }
}
