/*
 * Dagger factory that builds a new ScteMetadataTranslator from six injected providers each time
 * get is called. createFactory only wraps the providers, while create takes already resolved
 * values and works without Dagger. The constructor, createFactory and create all take the session
 * id string first, unlike ScopedSessionFactory, where the ScopeProvider comes first.
 */
package com.bitmovin.player.core.metadata;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.events.ScopedEventEmitter;
import com.bitmovin.player.core.exoplayer.ExoPlayerWrapper;
import com.bitmovin.player.core.factory.MetadataSchedule;
import com.bitmovin.player.core.state.SourceStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MetadataSessionFactory implements Factory<ScteMetadataTranslator> {
    /**
     * Field names do not match contents: configProvider supplies the SourceStore, storeProvider
     * the ExoPlayerWrapper and metadataBufferProvider the MetadataSchedule of MetadataHolder.
     */
    private final Provider<SourceStore> configProvider;
    private final Provider<ScopedEventEmitter> eventBusProvider;
    private final Provider<MetadataSchedule<MetadataHolder>> metadataBufferProvider;
    private final Provider<ScopeProvider> scopeProvider;
    private final Provider<String> sessionIdProvider;
    private final Provider<ExoPlayerWrapper> storeProvider;

    public MetadataSessionFactory(Provider<String> provider, Provider<ScopeProvider> provider2, Provider<SourceStore> provider3, Provider<ScopedEventEmitter> provider4, Provider<ExoPlayerWrapper> provider5, Provider<MetadataSchedule<MetadataHolder>> provider6) {
        this.sessionIdProvider = provider;
        this.scopeProvider = provider2;
        this.configProvider = provider3;
        this.eventBusProvider = provider4;
        this.storeProvider = provider5;
        this.metadataBufferProvider = provider6;
    }

    public static ScteMetadataTranslator create(String str, ScopeProvider scopeProvider, SourceStore sourceStore, ScopedEventEmitter eventEmitter, ExoPlayerWrapper exoPlayerWrapper, MetadataSchedule<MetadataHolder> metadataSchedule) {
        return new ScteMetadataTranslator(str, scopeProvider, sourceStore, eventEmitter, exoPlayerWrapper, metadataSchedule);
    }

    public static MetadataSessionFactory createFactory(Provider<String> provider, Provider<ScopeProvider> provider2, Provider<SourceStore> provider3, Provider<ScopedEventEmitter> provider4, Provider<ExoPlayerWrapper> provider5, Provider<MetadataSchedule<MetadataHolder>> provider6) {
        return new MetadataSessionFactory(provider, provider2, provider3, provider4, provider5, provider6);
    }

    @Override
    public ScteMetadataTranslator get() {
        // Every provider is resolved on each call, in constructor order, so whether translators
        // share dependencies depends on the bindings behind those providers.
        return create(this.sessionIdProvider.get(), this.scopeProvider.get(), this.configProvider.get(), this.eventBusProvider.get(), this.storeProvider.get(), this.metadataBufferProvider.get());
    }
}
