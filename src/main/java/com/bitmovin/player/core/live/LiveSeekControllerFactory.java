/*
 * Builds a DurationTracker from a scope provider, a StateStore and a SourceEventEmitter. get()
 * resolves its three providers on each call and returns a new instance, while create builds one
 * from ready values.
 */
package com.bitmovin.player.core.live;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.events.SourceEventEmitter;
import com.bitmovin.player.core.state.StateStore;

import fn.Provider;
import im.Factory;

public final class LiveSeekControllerFactory implements Factory<DurationTracker> {
    private final Provider<SourceEventEmitter> eventEmitterProvider;
    private final Provider<ScopeProvider> scopeProvider;
    private final Provider<StateStore> storeProvider;

    /**
     * Parameter order here, scope then store then emitter, is the order that create and the
     * DurationTracker constructor take; the field declaration order differs and has no effect.
     */
    public LiveSeekControllerFactory(Provider<ScopeProvider> scopeProvider, Provider<StateStore> storeProvider, Provider<SourceEventEmitter> eventEmitterProvider) {
        this.scopeProvider = scopeProvider;
        this.storeProvider = storeProvider;
        this.eventEmitterProvider = eventEmitterProvider;
    }

    @Override
    public DurationTracker get() {
        // Nothing is cached, so two get() calls yield two separate trackers.
        return create(this.scopeProvider.get(), this.storeProvider.get(), this.eventEmitterProvider.get());
    }

    public static LiveSeekControllerFactory of(Provider<ScopeProvider> scopeProvider, Provider<StateStore> storeProvider, Provider<SourceEventEmitter> eventEmitterProvider) {
        return new LiveSeekControllerFactory(scopeProvider, storeProvider, eventEmitterProvider);
    }

    public static DurationTracker create(ScopeProvider scopeProvider, StateStore stateStore, SourceEventEmitter sourceEventEmitter) {
        return new DurationTracker(scopeProvider, stateStore, sourceEventEmitter);
    }
}
