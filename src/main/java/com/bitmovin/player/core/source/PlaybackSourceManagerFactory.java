/*
 * Injection factory that builds VolumeController instances from a scope provider, a state store,
 * the player event emitter and the ExoPlayer wrapper. Each get resolves the four held providers
 * and constructs a new controller. The static create overloads build either the controller
 * directly or a factory from providers.
 */
package com.bitmovin.player.core.source;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.events.PlayerEventEmitter;
import com.bitmovin.player.core.exoplayer.ExoPlayerWrapper;
import com.bitmovin.player.core.state.StateStore;
import fn.a_2;
import im.b_2;

public final class PlaybackSourceManagerFactory implements b_2<VolumeController> {
    private final a_2<ScopeProvider> scopeProvider;
    private final a_2<StateStore> sourceStore;
    private final a_2<PlayerEventEmitter> playerEventEmitter;
    private final a_2<ExoPlayerWrapper> sourceUtils;

    public PlaybackSourceManagerFactory(a_2<ScopeProvider> scopeProvider, a_2<StateStore> sourceStore, a_2<PlayerEventEmitter> playerEventEmitter, a_2<ExoPlayerWrapper> sourceUtils) {
        this.scopeProvider = scopeProvider;
        this.sourceStore = sourceStore;
        this.playerEventEmitter = playerEventEmitter;
        this.sourceUtils = sourceUtils;
    }

    public static VolumeController create(ScopeProvider scopeProvider, StateStore sourceStore, PlayerEventEmitter playerEventEmitter, ExoPlayerWrapper sourceUtils) {
        // Arguments are passed by position: sourceStore is the StateStore and sourceUtils the
        // ExoPlayerWrapper, in the order the VolumeController constructor takes them.
        return new VolumeController(scopeProvider, sourceStore, playerEventEmitter, sourceUtils);
    }

    @Override // fn.a_2
    public VolumeController get() {
        // Nothing is cached, so each call gives a new VolumeController.
        return create(this.scopeProvider.get(), this.sourceStore.get(), this.playerEventEmitter.get(), this.sourceUtils.get());
    }

    public static PlaybackSourceManagerFactory create(a_2<ScopeProvider> scopeProvider, a_2<StateStore> sourceStore, a_2<PlayerEventEmitter> playerEventEmitter, a_2<ExoPlayerWrapper> sourceUtils) {
        return new PlaybackSourceManagerFactory(scopeProvider, sourceStore, playerEventEmitter, sourceUtils);
    }
}
