/*
 * Dagger factory with the same shape as MetadataSessionFactory, but it produces a ScopedSession.
 * It holds six providers, and each get call resolves them all and builds a fresh session through
 * create. Arguments start with the ScopeProvider and then the session id string, and the
 * constructor, createFactory and create all keep that order. Because those two types differ,
 * swapping them at a call site does not compile.
 */
package com.bitmovin.player.core.metadata;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.events.ScopedEventEmitter;
import com.bitmovin.player.core.exoplayer.ExoPlayerWrapper;
import com.bitmovin.player.core.factory.MetadataSchedule;
import com.bitmovin.player.core.state.SourceStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScopedSessionFactory implements Factory<ScopedSession> {
    /**
     * configProvider yields the SourceStore and storeProvider yields the ExoPlayerWrapper,
     * whatever the names suggest.
     */
    private final Provider<SourceStore> configProvider;
    private final Provider<ScopedEventEmitter> eventBusProvider;
    private final Provider<MetadataSchedule<MetadataHolder>> metadataBufferProvider;
    private final Provider<ScopeProvider> scopeProvider;
    private final Provider<String> sessionIdProvider;
    private final Provider<ExoPlayerWrapper> storeProvider;

    public ScopedSessionFactory(Provider<ScopeProvider> provider, Provider<String> provider2, Provider<SourceStore> provider3, Provider<ScopedEventEmitter> provider4, Provider<ExoPlayerWrapper> provider5, Provider<MetadataSchedule<MetadataHolder>> provider6) {
        this.scopeProvider = provider;
        this.sessionIdProvider = provider2;
        this.configProvider = provider3;
        this.eventBusProvider = provider4;
        this.storeProvider = provider5;
        this.metadataBufferProvider = provider6;
    }

    public static ScopedSession create(ScopeProvider scopeProvider, String str, SourceStore sourceStore, ScopedEventEmitter eventEmitter, ExoPlayerWrapper exoPlayerWrapper, MetadataSchedule<MetadataHolder> metadataSchedule) {
        return new ScopedSession(scopeProvider, str, sourceStore, eventEmitter, exoPlayerWrapper, metadataSchedule);
    }

    public static ScopedSessionFactory createFactory(Provider<ScopeProvider> provider, Provider<String> provider2, Provider<SourceStore> provider3, Provider<ScopedEventEmitter> provider4, Provider<ExoPlayerWrapper> provider5, Provider<MetadataSchedule<MetadataHolder>> provider6) {
        return new ScopedSessionFactory(provider, provider2, provider3, provider4, provider5, provider6);
    }

    @Override
    public ScopedSession get() {
        // Each call yields a new ScopedSession, even when the providers hand back shared
        // instances.
        return create(this.scopeProvider.get(), this.sessionIdProvider.get(), this.configProvider.get(), this.eventBusProvider.get(), this.storeProvider.get(), this.metadataBufferProvider.get());
    }
}
