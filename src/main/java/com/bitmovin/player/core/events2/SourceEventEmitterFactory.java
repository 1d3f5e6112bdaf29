/*
 * Supplies SourceEventEmitter instances from a context provider and a source-scope event emitter
 * provider. Each get() reads both providers at call time and returns a new emitter. Nothing is
 * cached, so whatever supplies the providers decides which emitter and context each instance sees.
 */
package com.bitmovin.player.core.events2;

import android.content.Context;

import com.bitmovin.player.core.events.SourceScopeEventEmitter;

import fn.Provider;
import im.Factory;

public final class SourceEventEmitterFactory implements Factory<SourceEventEmitter> {
    private final Provider<Context> contextProvider;
    private final Provider<SourceScopeEventEmitter> eventEmitterProvider;

    public SourceEventEmitterFactory(Provider<Context> contextProvider, Provider<SourceScopeEventEmitter> eventEmitterProvider) {
        this.contextProvider = contextProvider;
        this.eventEmitterProvider = eventEmitterProvider;
    }

    public static SourceEventEmitter create(Context context, SourceScopeEventEmitter eventEmitter) {
        return new SourceEventEmitter(context, eventEmitter);
    }

    /**
     * Wraps the providers without reading them; they are first queried on get().
     */
    public static SourceEventEmitterFactory create(Provider<Context> contextProvider, Provider<SourceScopeEventEmitter> eventEmitterProvider) {
        return new SourceEventEmitterFactory(contextProvider, eventEmitterProvider);
    }

    @Override // fn.Provider
    public SourceEventEmitter get() {
        return create(this.contextProvider.get(), this.eventEmitterProvider.get());
    }
}
