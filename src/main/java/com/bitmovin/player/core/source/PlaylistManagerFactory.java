/*
 * Injection factory for PlaylistManager. It keeps providers for the player event emitter, the
 * player store and the playlist configuration, resolves them on every get, and builds a new
 * manager that is not yet initialized. The static create overloads build either the manager from
 * instances or the factory from providers.
 */
package com.bitmovin.player.core.source;

import com.bitmovin.player.api.playlist.PlaylistConfig;
import com.bitmovin.player.core.events.PlayerEventEmitter;
import com.bitmovin.player.core.state.PlayerStore;
import fn.a_2;
import im.b_2;

public final class PlaylistManagerFactory implements b_2<PlaylistManager> {
    private final a_2<PlayerEventEmitter> playerEventEmitter;
    private final a_2<PlayerStore> store;
    private final a_2<PlaylistConfig> playlistConfig;

    public PlaylistManagerFactory(a_2<PlayerEventEmitter> playerEventEmitter, a_2<PlayerStore> store, a_2<PlaylistConfig> playlistConfig) {
        this.playerEventEmitter = playerEventEmitter;
        this.store = store;
        this.playlistConfig = playlistConfig;
    }

    public static PlaylistManager create(PlayerEventEmitter playerEventEmitter, PlayerStore store, PlaylistConfig playlistConfig) {
        return new PlaylistManager(playerEventEmitter, store, playlistConfig);
    }

    @Override // fn.a_2
    public PlaylistManager get() {
        // Callers must still call initialize on the returned manager before adding or removing
        // sources.
        return create(this.playerEventEmitter.get(), this.store.get(), this.playlistConfig.get());
    }

    public static PlaylistManagerFactory create(a_2<PlayerEventEmitter> playerEventEmitter, a_2<PlayerStore> store, a_2<PlaylistConfig> playlistConfig) {
        return new PlaylistManagerFactory(playerEventEmitter, store, playlistConfig);
    }
}
