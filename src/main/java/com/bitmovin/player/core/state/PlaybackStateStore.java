/*
 * Wraps a player-level store and forwards every ComponentStore call to it unchanged, adding a
 * typed accessor for the playback state. The constructor registers the given playback state in the
 * wrapped store, so building two wrappers over one in-memory store with playback states of the
 * same class and name fails at the second registration.
 */
package com.bitmovin.player.core.state;

import vn.k_2;

public final class PlaybackStateStore implements PlayerStore, PlayerStore3 {

    private final PlayerStore3 store;

    public PlaybackStateStore(PlayerStore3 store, PlayerStore2 playbackState) {
        k_2.f(store, "store");
        k_2.f(playbackState, "playbackState");
        this.store = store;
        // store must already be assigned, because addState forwards through that field.
        addState(playbackState);
    }

    @Override // com.bitmovin.player.core.state.PlayerStore3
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
        // Looked up under a null id, so with the in-memory store this finds the playback state
        // only if its name is null; otherwise getState throws as not registered.
        return (PlayerStore2) this.store.getState(vn.c0_2.a(PlayerStore2.class), null);
    }
}
