/*
 * Builds a TimeChangedEventEmittingService from a scope provider, a player store, a PlayerConfig
 * and a PlayerEventEmitter. get() resolves all four providers on each call and hands them to
 * create, which calls the constructor; of wraps this factory's constructor.
 */
package com.bitmovin.player.core.live;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.events.PlayerEventEmitter;
import com.bitmovin.player.core.state.PlayerStore;

import fn.Provider;
import im.Factory;

public final class SynchronizationControllerFactory implements Factory<TimeChangedEventEmittingService> {
    private final Provider<PlayerEventEmitter> eventEmitterProvider;
    private final Provider<PlayerConfig> configProvider;
    private final Provider<ScopeProvider> scopeProvider;
    private final Provider<PlayerStore> storeProvider;

    /**
     * Parameter order, scope, store, config, emitter, is shared by of, create and the service
     * constructor; the fields are declared in a different order, which has no effect.
     */
    public SynchronizationControllerFactory(Provider<ScopeProvider> scopeProvider, Provider<PlayerStore> storeProvider, Provider<PlayerConfig> configProvider, Provider<PlayerEventEmitter> eventEmitterProvider) {
        this.scopeProvider = scopeProvider;
        this.storeProvider = storeProvider;
        this.configProvider = configProvider;
        this.eventEmitterProvider = eventEmitterProvider;
    }

    @Override
    public TimeChangedEventEmittingService get() {
        // A new service is built each time, so callers that need one shared instance must keep the
        // result.
        return create(this.scopeProvider.get(), this.storeProvider.get(), this.configProvider.get(), this.eventEmitterProvider.get());
    }

    public static SynchronizationControllerFactory of(Provider<ScopeProvider> scopeProvider, Provider<PlayerStore> storeProvider, Provider<PlayerConfig> configProvider, Provider<PlayerEventEmitter> eventEmitterProvider) {
        return new SynchronizationControllerFactory(scopeProvider, storeProvider, configProvider, eventEmitterProvider);
    }

    public static TimeChangedEventEmittingService create(ScopeProvider scopeProvider, PlayerStore playerStore, PlayerConfig playerConfig, PlayerEventEmitter playerEventEmitter) {
        return new TimeChangedEventEmittingService(scopeProvider, playerStore, playerConfig, playerEventEmitter);
    }
}
