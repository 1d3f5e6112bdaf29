/*
 * Dagger factory that produces RemoteVolumeProcessor, whatever its class name suggests. create()
 * wraps four providers. get() resolves the ScopeProvider, the PlayerStore3, the EventEmitter3 and
 * the CastContext in that order and forwards them to the static newInstance, which calls the
 * constructor directly.
 */
package com.bitmovin.player.core.cast;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.events.EventEmitter3;
import com.bitmovin.player.core.state.PlayerStore3;
import com.google.android.gms.cast.framework.CastContext;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CastCoordinatorFactory implements Factory<RemoteVolumeProcessor> {
    private final Provider<CastContext> castContextProvider;
    private final Provider<EventEmitter3> eventEmitterProvider;
    private final Provider<ScopeProvider> scopeProviderProvider;
    /**
     * Named tracker, but it supplies the PlayerStore3 that newInstance passes as the processor's
     * second constructor argument.
     */
    private final Provider<PlayerStore3> trackerProvider;

    public CastCoordinatorFactory(Provider<ScopeProvider> scopeProviderProvider2, Provider<PlayerStore3> trackerProvider2, Provider<EventEmitter3> eventEmitterProvider2, Provider<CastContext> castContextProvider2) {
        this.scopeProviderProvider = scopeProviderProvider2;
        this.trackerProvider = trackerProvider2;
        this.eventEmitterProvider = eventEmitterProvider2;
        this.castContextProvider = castContextProvider2;
    }

    /**
     * Static path for callers that already hold resolved dependencies. The argument order is scope
     * provider, store, emitter, cast context, the same as in create and the constructor.
     */
    public static RemoteVolumeProcessor newInstance(ScopeProvider scopeProvider, PlayerStore3 tracker, EventEmitter3 eventEmitter, CastContext castContext) {
        return new RemoteVolumeProcessor(scopeProvider, tracker, eventEmitter, castContext);
    }

    public static CastCoordinatorFactory create(Provider<ScopeProvider> scopeProviderProvider2, Provider<PlayerStore3> trackerProvider2, Provider<EventEmitter3> eventEmitterProvider2, Provider<CastContext> castContextProvider2) {
        return new CastCoordinatorFactory(scopeProviderProvider2, trackerProvider2, eventEmitterProvider2, castContextProvider2);
    }

    @Override
    public RemoteVolumeProcessor get() {
        // No caching: each call builds a new processor and queries every provider again.
        return newInstance(this.scopeProviderProvider.get(), this.trackerProvider.get(), this.eventEmitterProvider.get(), this.castContextProvider.get());
    }
}
