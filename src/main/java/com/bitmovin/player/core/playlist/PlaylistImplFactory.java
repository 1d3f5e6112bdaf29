/*
 * Dagger factory for PlaylistImpl: get() pulls the current EventEmitter3 from its provider and
 * builds a new PlaylistImpl on each call, with no caching.
 */
package com.bitmovin.player.core.playlist;

import com.bitmovin.player.core.events.EventEmitter3;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlaylistImplFactory implements Factory<PlaylistImpl> {
    private final Provider<EventEmitter3> eventEmitterProvider;

    public PlaylistImplFactory(Provider<EventEmitter3> provider) {
        this.eventEmitterProvider = provider;
    }

    /**
     * Static creator used in place of the constructor; it only wraps the given provider.
     */
    public static PlaylistImplFactory providerOf(Provider<EventEmitter3> provider) {
        return new PlaylistImplFactory(provider);
    }

    public static PlaylistImpl newInstance(EventEmitter3 eventEmitter3) {
        return new PlaylistImpl(eventEmitter3);
    }

    @Override
    public PlaylistImpl get() {
        return newInstance(this.eventEmitterProvider.get());
    }
}
