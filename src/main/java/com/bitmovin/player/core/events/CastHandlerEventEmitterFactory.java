/*
 * Dagger factory that builds a CastHandlerEventEmitter from a Handler provider. create wraps the
 * provider, and each get call asks the provider again and constructs a new emitter via
 * newInstance, so nothing is cached here.
 */
package com.bitmovin.player.core.events;

import android.os.Handler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CastHandlerEventEmitterFactory implements Factory<CastHandlerEventEmitter> {
    private final Provider<Handler> handlerProvider;

    public CastHandlerEventEmitterFactory(Provider<Handler> handlerProvider) {
        this.handlerProvider = handlerProvider;
    }

    public static CastHandlerEventEmitter newInstance(Handler handler) {
        return new CastHandlerEventEmitter(handler);
    }

    public static CastHandlerEventEmitterFactory create(Provider<Handler> handlerProvider) {
        return new CastHandlerEventEmitterFactory(handlerProvider);
    }

    @Override
    public CastHandlerEventEmitter get() {
        return newInstance(this.handlerProvider.get());
    }
}
