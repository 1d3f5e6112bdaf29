/*
 * Dependency-injection factory for SubtitleCueController. It holds providers for the PlayerStore,
 * the EventEmitter3 and the ExoPlayerWrapper. Each get call builds a new controller, and because
 * the controller registers its listener on the wrapper while it is constructed, every instance
 * obtained here starts receiving cues at once.
 */
package com.bitmovin.player.core.subtitle2;

import com.bitmovin.player.core.events.EventEmitter3;
import com.bitmovin.player.core.exoplayer.ExoPlayerWrapper;
import com.bitmovin.player.core.state.PlayerStore;

import fn.Provider;
import im.Factory;

public final class SubtitleCueControllerFactory implements Factory<SubtitleCueController> {
    private final Provider<EventEmitter3> eventEmitterProvider;
    private final Provider<ExoPlayerWrapper> exoPlayerProvider;
    private final Provider<PlayerStore> storeProvider;

    /**
     * Keeps the providers unresolved until get is called.
     */
    public SubtitleCueControllerFactory(Provider<PlayerStore> storeProvider, Provider<EventEmitter3> eventEmitterProvider, Provider<ExoPlayerWrapper> exoPlayerProvider) {
        this.storeProvider = storeProvider;
        this.eventEmitterProvider = eventEmitterProvider;
        this.exoPlayerProvider = exoPlayerProvider;
    }

    /**
     * Builds a controller from resolved values. The constructor attaches a listener to the given
     * wrapper, and dispose must be called to detach it.
     */
    public static SubtitleCueController newInstance(PlayerStore playerStore, EventEmitter3 eventEmitter3, ExoPlayerWrapper exoPlayerWrapper) {
        return new SubtitleCueController(playerStore, eventEmitter3, exoPlayerWrapper);
    }

    public static SubtitleCueControllerFactory create(Provider<PlayerStore> storeProvider, Provider<EventEmitter3> eventEmitterProvider, Provider<ExoPlayerWrapper> exoPlayerProvider) {
        return new SubtitleCueControllerFactory(storeProvider, eventEmitterProvider, exoPlayerProvider);
    }

    @Override // fn.Provider
    public SubtitleCueController get() {
        // Resolves all three providers and returns a new controller on every call. Each controller
        // has its own listener and its own active-cue list.
        return newInstance(this.storeProvider.get(), this.eventEmitterProvider.get(), this.exoPlayerProvider.get());
    }
}
