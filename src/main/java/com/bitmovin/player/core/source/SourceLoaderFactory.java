/*
 * Builds SourceLoader instances from four providers for the source id, event emitter, store and
 * source provider. Each get() call reads every provider and creates a new SourceLoader through the
 * static create. The second static create wraps the providers in a new factory without reading
 * them.
 */
package com.bitmovin.player.core.source;

import com.bitmovin.player.core.event.SourceEventEmitter;
import com.bitmovin.player.core.store.SourceStore;

public final class SourceLoaderFactory implements im.b_2<SourceLoader> {

    private final fn.a_2<String> sourceIdProvider;

    private final fn.a_2<SourceStore> storeProvider;

    private final fn.a_2<SourceEventEmitter> eventEmitterProvider;

    private final fn.a_2<SourceProvider> sourceProviderProvider;

    /**
     * The constructor takes the event emitter before the store, which differs from the field
     * declaration order. Each value is assigned by name, so the order of the field declarations
     * has no effect.
     */
    public SourceLoaderFactory(fn.a_2<String> provider, fn.a_2<SourceEventEmitter> provider2, fn.a_2<SourceStore> provider3, fn.a_2<SourceProvider> provider4) {
        this.sourceIdProvider = provider;
        this.eventEmitterProvider = provider2;
        this.storeProvider = provider3;
        this.sourceProviderProvider = provider4;
    }

    /**
     * The arguments are passed in the SourceLoader constructor's order: id, emitter, store, then
     * source provider.
     */
    public static SourceLoader create(String sourceId, SourceEventEmitter eventEmitter, SourceStore store, SourceProvider sourceProvider) {
        return new SourceLoader(sourceId, eventEmitter, store, sourceProvider);
    }

    public static SourceLoaderFactory create(fn.a_2<String> provider, fn.a_2<SourceEventEmitter> provider2, fn.a_2<SourceStore> provider3, fn.a_2<SourceProvider> provider4) {
        return new SourceLoaderFactory(provider, provider2, provider3, provider4);
    }

    @Override
    public SourceLoader get() {
        // The source id is read from its provider on each call, so loaders built from one factory
        // share an id only if that provider returns the same string every time.
        return create(this.sourceIdProvider.get(), this.eventEmitterProvider.get(), this.storeProvider.get(), this.sourceProviderProvider.get());
    }
}
