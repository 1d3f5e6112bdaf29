/*
 * Supplies PlayerErrorEmitter instances from two Provider objects. Each get() reads the context
 * and event emitter providers at that moment and builds a new emitter, so no instance is cached
 * here.
 */
package com.bitmovin.player.core.events2;

import android.content.Context;

import com.bitmovin.player.core.events.PlayerScopeEventEmitter;

import fn.Provider;
import im.Factory;

public final class PlayerErrorEmitterFactory implements Factory<PlayerErrorEmitter> {
    private final Provider<Context> contextProvider;
    private final Provider<PlayerScopeEventEmitter> eventEmitterProvider;

    public PlayerErrorEmitterFactory(Provider<Context> contextProvider, Provider<PlayerScopeEventEmitter> eventEmitterProvider) {
        this.contextProvider = contextProvider;
        this.eventEmitterProvider = eventEmitterProvider;
    }

    /**
     * The static path that get() uses; it also lets callers build an emitter from values they
     * already have, without providers.
     */
    public static PlayerErrorEmitter create(Context context, PlayerScopeEventEmitter eventEmitter) {
        return new PlayerErrorEmitter(context, eventEmitter);
    }

    public static PlayerErrorEmitterFactory create(Provider<Context> contextProvider, Provider<PlayerScopeEventEmitter> eventEmitterProvider) {
        return new PlayerErrorEmitterFactory(contextProvider, eventEmitterProvider);
    }

    @Override // fn.Provider
    public PlayerErrorEmitter get() {
        return create(this.contextProvider.get(), this.eventEmitterProvider.get());
    }
}
