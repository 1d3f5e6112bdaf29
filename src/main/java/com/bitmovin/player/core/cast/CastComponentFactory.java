/*
 * Dagger factory that builds a CastSessionStateTracker from two injected providers. Each get()
 * call pulls an EventEmitter3 and a PlaylistTransitioningService from their providers and hands
 * them to the constructor through newInstance. Nothing is cached here, so whether instances are
 * shared depends only on how the providers are scoped.
 */
package com.bitmovin.player.core.cast;

import com.bitmovin.player.core.events.EventEmitter3;
import com.bitmovin.player.core.playlist.PlaylistTransitioningService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CastComponentFactory implements Factory<CastSessionStateTracker> {
    private final Provider<PlaylistTransitioningService> dataProvider;
    private final Provider<EventEmitter3> eventEmitterProvider;

    public CastComponentFactory(Provider<EventEmitter3> eventEmitterProvider2, Provider<PlaylistTransitioningService> dataProvider2) {
        this.eventEmitterProvider = eventEmitterProvider2;
        this.dataProvider = dataProvider2;
    }

    public static CastComponentFactory create(Provider<EventEmitter3> eventEmitterProvider2, Provider<PlaylistTransitioningService> dataProvider2) {
        return new CastComponentFactory(eventEmitterProvider2, dataProvider2);
    }

    public static CastSessionStateTracker newInstance(EventEmitter3 eventEmitter, PlaylistTransitioningService data) {
        return new CastSessionStateTracker(eventEmitter, data);
    }

    @Override
    public CastSessionStateTracker get() {
        // Resolves the emitter first and the service second on every call, matching the argument
        // order of newInstance.
        return newInstance(this.eventEmitterProvider.get(), this.dataProvider.get());
    }
}
