/*
 * Supplier-based factory for CastMediaLoader. Each get call reads a component factory, a scope
 * provider and an event emitter from the three stored suppliers and builds a new loader from them,
 * caching nothing. The static create and createLoader let callers build the factory or a loader
 * directly.
 */
package com.bitmovin.player.core.cast;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.events.PublicEventEmitter;
import com.bitmovin.player.core.factory.PlayerComponentFactory;

import fn.a_2;
import im.b_2;

public final class CastLoaderFactory implements b_2<CastMediaLoader> {
    private final a_2<PublicEventEmitter> emitterRef;
    /**
     * Despite its name, this supplies the PlayerComponentFactory passed as the loader's first
     * argument.
     */
    private final a_2<PlayerComponentFactory> loaderRef;
    private final a_2<ScopeProvider> providerRef;

    public CastLoaderFactory(a_2<PlayerComponentFactory> componentFactoryProvider, a_2<ScopeProvider> scopeProviderProvider, a_2<PublicEventEmitter> eventEmitterProvider) {
        this.loaderRef = componentFactoryProvider;
        this.providerRef = scopeProviderProvider;
        this.emitterRef = eventEmitterProvider;
    }

    @Override // im.b_2
    public CastMediaLoader get() {
        // Arguments go in constructor order: component factory, scope provider, event emitter.
        return createLoader(this.loaderRef.get(), this.providerRef.get(), this.emitterRef.get());
    }

    public static CastLoaderFactory create(a_2<PlayerComponentFactory> componentFactoryProvider, a_2<ScopeProvider> scopeProviderProvider, a_2<PublicEventEmitter> eventEmitterProvider) {
        return new CastLoaderFactory(componentFactoryProvider, scopeProviderProvider, eventEmitterProvider);
    }

    public static CastMediaLoader createLoader(PlayerComponentFactory loaderRef, ScopeProvider providerRef, PublicEventEmitter emitterRef) {
        return new CastMediaLoader(loaderRef, providerRef, emitterRef);
    }
}
