/*
 * Dagger factory for DefaultVrController. get pulls a Context and an EventEmitter3 from the
 * providers and builds a new controller on every call, with no caching. newFactory and newInstance
 * offer the same steps as static calls.
 */
package com.bitmovin.player.core.vr2;

import android.content.Context;

import com.bitmovin.player.core.events.EventEmitter3;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultVrControllerFactory implements Factory<DefaultVrController> {
    private final Provider<Context> contextProvider;
    private final Provider<EventEmitter3> eventEmitterProvider;

    public DefaultVrControllerFactory(
        Provider<Context> contextProvider, Provider<EventEmitter3> eventEmitterProvider
    ) {
        this.contextProvider = contextProvider;
        this.eventEmitterProvider = eventEmitterProvider;
    }

    public static DefaultVrController newInstance(Context context, EventEmitter3 eventEmitter) {
        return new DefaultVrController(context, eventEmitter);
    }

    public static DefaultVrControllerFactory newFactory(
        Provider<Context> contextProvider, Provider<EventEmitter3> eventEmitterProvider
    ) {
        return new DefaultVrControllerFactory(contextProvider, eventEmitterProvider);
    }

    @Override
    public DefaultVrController get() {
        // The new controller runs initialize in its constructor with no source, so it starts at
        // the zero direction and the default event settings.
        return newInstance(contextProvider.get(), eventEmitterProvider.get());
    }
}
