/*
 * Dagger factory for HandlerEventEmitter. The static newInstance does the construction, create
 * wraps a Handler provider, and get asks that provider for a Handler on every call and returns a
 * fresh emitter.
 */
package com.bitmovin.player.core.events;

import android.os.Handler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HandlerEventEmitterFactory implements Factory<HandlerEventEmitter> {
    private final Provider<Handler> handlerProvider;

    public HandlerEventEmitterFactory(Provider<Handler> handlerProvider) {
        this.handlerProvider = handlerProvider;
    }

    public static HandlerEventEmitter newInstance(Handler handler) {
        return new HandlerEventEmitter(handler);
    }

    public static HandlerEventEmitterFactory create(Provider<Handler> handlerProvider) {
        return new HandlerEventEmitterFactory(handlerProvider);
    }

    @Override
    public HandlerEventEmitter get() {
        return newInstance(this.handlerProvider.get());
    }
}
