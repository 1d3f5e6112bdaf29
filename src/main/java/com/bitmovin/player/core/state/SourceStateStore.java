/*
 * Wraps a player-level store for a single source, forwarding every call unchanged and resolving
 * its source state through the id taken from that state's name at construction. Player and
 * playback state accessors pass straight through, so several source wrappers can share one
 * underlying registry, each told apart by its id.
 */
package com.bitmovin.player.core.state;

import vn.k_2;

public final class SourceStateStore implements PlayerStore4, PlayerStore {

    private final PlayerStore store;

    private final String sourceId;

    public SourceStateStore(PlayerStore store, SourceStore sourceState) {
        k_2.f(store, "store");
        k_2.f(sourceState, "sourceState");
        this.store = store;
        // The name serves both as this wrapper's source id and as the registration key; a null
        // name is rejected before anything is registered.
        String name = sourceState.getName();
        if (name != null) {
            this.sourceId = name;
            // Registered under the same name that getSourceState later looks up, so the lookup
            // finds this exact state.
            addState(sourceState);
            return;
        }
        throw new IllegalArgumentException("SourceState.id must not be null".toString());
    }

    @Override // com.bitmovin.player.core.state.PlayerStore
    public PlayerStateStore getPlayerState() {
        return this.store.getPlayerState();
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

    @Override // com.bitmovin.player.core.state.PlayerStore4
    public SourceStore getSourceState() {
        // If this state was removed from the shared store after construction, the lookup throws
        // instead of returning null.
        return (SourceStore) this.store.getState(vn.c0_2.a(SourceStore.class), this.sourceId);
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

    @Override // com.bitmovin.player.core.state.PlayerStore
    public PlayerStore2 getPlaybackState() {
        return this.store.getPlaybackState();
    }
}
