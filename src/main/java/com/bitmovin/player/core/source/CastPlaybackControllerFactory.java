/*
 * Supplies PlaybackEventEmitter instances. get pulls a store, an event emitter and an
 * ExoPlayerWrapper from the three providers given at construction, and passes them to newInstance,
 * which calls the PlaybackEventEmitter constructor. create is a static shortcut for building the
 * factory itself.
 */
package com.bitmovin.player.core.source;

import com.bitmovin.player.core.events.EventEmitter3;
import com.bitmovin.player.core.exoplayer.ExoPlayerWrapper;
import com.bitmovin.player.core.state.PlayerStore;

public final class CastPlaybackControllerFactory implements im.b_2<PlaybackEventEmitter> {
    private final fn.a_2<PlayerStore> storeProvider;
    private final fn.a_2<EventEmitter3> eventEmitterProvider;
    private final fn.a_2<ExoPlayerWrapper> exoPlayerWrapperProvider;

    public CastPlaybackControllerFactory(final fn.a_2<PlayerStore> storeProvider, final fn.a_2<EventEmitter3> eventEmitterProvider, final fn.a_2<ExoPlayerWrapper> exoPlayerWrapperProvider) {
        this.storeProvider = storeProvider;
        this.eventEmitterProvider = eventEmitterProvider;
        this.exoPlayerWrapperProvider = exoPlayerWrapperProvider;
    }

    /**
     * Builds the emitter directly from ready dependencies, so callers that already hold them can
     * skip the providers.
     */
    public static PlaybackEventEmitter newInstance(final PlayerStore store, final EventEmitter3 eventEmitter, final ExoPlayerWrapper exoPlayerWrapper) {
        return new PlaybackEventEmitter(store, eventEmitter, exoPlayerWrapper);
    }

    public static CastPlaybackControllerFactory create(final fn.a_2<PlayerStore> storeProvider, final fn.a_2<EventEmitter3> eventEmitterProvider, final fn.a_2<ExoPlayerWrapper> exoPlayerWrapperProvider) {
        return new CastPlaybackControllerFactory(storeProvider, eventEmitterProvider, exoPlayerWrapperProvider);
    }

    @Override
    public PlaybackEventEmitter get() {
        // Every call goes through newInstance and so constructs a new PlaybackEventEmitter; the
        // providers are queried in the order of the constructor parameters.
        return newInstance(this.storeProvider.get(), this.eventEmitterProvider.get(), this.exoPlayerWrapperProvider.get());
    }
}
