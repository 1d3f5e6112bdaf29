/*
 * Dagger factory that creates a CastSourceTracker2 from CastContext, EventEmitter3 and
 * SourceProvider providers. get() resolves all three in order and returns a new tracker each time.
 * The tracker's constructor has already subscribed it to cast start and stop events and attempted
 * a first mapping refresh before it is returned.
 */
package com.bitmovin.player.core.cast;

import com.bitmovin.player.core.events.EventEmitter3;
import com.bitmovin.player.core.source.SourceProvider;
import com.google.android.gms.cast.framework.CastContext;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CastSourceTrackerFactory2 implements Factory<CastSourceTracker2> {
    private final Provider<CastContext> castContextProvider;
    private final Provider<EventEmitter3> eventEmitterProvider;
    private final Provider<SourceProvider> sourceProviderProvider;

    public CastSourceTrackerFactory2(Provider<CastContext> castContextProvider2, Provider<EventEmitter3> eventEmitterProvider2, Provider<SourceProvider> sourceProviderProvider2) {
        this.castContextProvider = castContextProvider2;
        this.eventEmitterProvider = eventEmitterProvider2;
        this.sourceProviderProvider = sourceProviderProvider2;
    }

    public static CastSourceTrackerFactory2 create(Provider<CastContext> castContextProvider2, Provider<EventEmitter3> eventEmitterProvider2, Provider<SourceProvider> sourceProviderProvider2) {
        return new CastSourceTrackerFactory2(castContextProvider2, eventEmitterProvider2, sourceProviderProvider2);
    }

    /**
     * Static path for callers holding resolved dependencies; the argument order is context,
     * emitter, source provider, the same as in create.
     */
    public static CastSourceTracker2 newInstance(CastContext castContext, EventEmitter3 eventEmitter, SourceProvider sourceProvider) {
        return new CastSourceTracker2(castContext, eventEmitter, sourceProvider);
    }

    @Override
    public CastSourceTracker2 get() {
        // No instance is cached here, so every call yields a separate tracker with its own event
        // subscriptions.
        return newInstance(this.castContextProvider.get(), this.eventEmitterProvider.get(), this.sourceProviderProvider.get());
    }
}
