/*
 * Builds a DefaultSourceTimeProvider from a source id, a source store and a loader factory,
 * resolving all three providers at each get() and returning a fresh instance.
 */
package com.bitmovin.player.core.buffer;

import com.bitmovin.player.core.source2.SourceLoaderFactory;
import com.bitmovin.player.core.state.StateStore;

import fn.Provider;

import im.Factory;

public final class SourceTimeProviderFactory implements Factory<DefaultSourceTimeProvider> {
    private final Provider<String> sourceId;
    private final Provider<StateStore> sourceStore;
    /**
     * Provides the loader factory rather than a loader; the built time provider asks that factory
     * for the loader again on every query.
     */
    private final Provider<SourceLoaderFactory> loaderFactory;

    public SourceTimeProviderFactory(Provider<String> sourceId, Provider<StateStore> sourceStore, Provider<SourceLoaderFactory> loaderFactory) {
        this.sourceId = sourceId;
        this.sourceStore = sourceStore;
        this.loaderFactory = loaderFactory;
    }

    public static DefaultSourceTimeProvider newInstance(String sourceId, StateStore sourceStore, SourceLoaderFactory loaderFactory) {
        return new DefaultSourceTimeProvider(sourceId, sourceStore, loaderFactory);
    }

    /**
     * Only stores the providers; nothing is resolved here.
     */
    public static SourceTimeProviderFactory create(Provider<String> sourceId, Provider<StateStore> sourceStore, Provider<SourceLoaderFactory> loaderFactory) {
        return new SourceTimeProviderFactory(sourceId, sourceStore, loaderFactory);
    }

    @Override
    public DefaultSourceTimeProvider get() {
        return newInstance(this.sourceId.get(), this.sourceStore.get(), this.loaderFactory.get());
    }
}
