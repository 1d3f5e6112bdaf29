/*
 * Dependency-injection factory for CastSessionListener. It stores providers for the state store,
 * the public event emitter and the cast event emitter and resolves them only when get() runs. The
 * static create and newInstance helpers let callers build the factory or the listener directly.
 */
package com.bitmovin.player.core.cast;

import com.bitmovin.player.core.events.CastEventEmitter;
import com.bitmovin.player.core.events.EventEmitter;
import com.bitmovin.player.core.state.StateStore;

import fn.Provider;
import im.Factory;

public final class CastSessionListenerFactory implements Factory<CastSessionListener> {
    private final Provider<CastEventEmitter> castEventEmitterProvider;
    private final Provider<EventEmitter> eventEmitterProvider;

    private final Provider<StateStore> storeProvider;

    public CastSessionListenerFactory(Provider<StateStore> storeProvider, Provider<EventEmitter> eventEmitterProvider, Provider<CastEventEmitter> castEventEmitterProvider) {
        this.storeProvider = storeProvider;
        this.eventEmitterProvider = eventEmitterProvider;
        this.castEventEmitterProvider = castEventEmitterProvider;
    }

    public static CastSessionListenerFactory create(Provider<StateStore> storeProvider, Provider<EventEmitter> eventEmitterProvider, Provider<CastEventEmitter> castEventEmitterProvider) {
        return new CastSessionListenerFactory(storeProvider, eventEmitterProvider, castEventEmitterProvider);
    }

    public static CastSessionListener newInstance(StateStore stateStore, EventEmitter eventEmitter, CastEventEmitter castEventEmitter) {
        return new CastSessionListener(stateStore, eventEmitter, castEventEmitter);
    }

    @Override
    public CastSessionListener get() {
        // Providers are queried in constructor order: store, event emitter, then cast event
        // emitter. Every call returns a new listener. Its constructor subscribes to nothing, so
        // attaching it to the session manager is left to CastSessionListenerRegistration.
        return newInstance(this.storeProvider.get(), this.eventEmitterProvider.get(), this.castEventEmitterProvider.get());
    }
}
