/*
 * Dagger-style provider that builds a new AdEventEmitter on every get(), taking the EventEmitter3
 * from the injected provider at that moment.
 */
package com.bitmovin.player.core.ads2;

import com.bitmovin.player.core.events.EventEmitter3;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdEventEmitterFactory implements Factory<AdEventEmitter> {

    private final Provider<EventEmitter3> eventEmitterProvider;

    public AdEventEmitterFactory(Provider<EventEmitter3> provider) {
        this.eventEmitterProvider = provider;
    }

    public static AdEventEmitter newInstance(EventEmitter3 eventEmitter) {
        return new AdEventEmitter(eventEmitter);
    }

    public static AdEventEmitterFactory create(Provider<EventEmitter3> provider) {
        return new AdEventEmitterFactory(provider);
    }

    @Override // javax.inject.Provider
    public AdEventEmitter get() {
        // Nothing is cached, so every call yields a separate emitter with its own hasPlayed flag.
        return newInstance(this.eventEmitterProvider.get());
    }
}
