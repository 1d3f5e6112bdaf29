/*
 * Assembles a BufferRangeUpdateService from seven providers. get() resolves every provider and
 * passes the results in one fixed order to the service constructor, building a new service on each
 * call.
 */
package com.bitmovin.player.core.buffer;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.events.EventEmitter;
import com.bitmovin.player.core.exoplayer.ExoPlayerWrapper;
import com.bitmovin.player.core.factory.PlayerComponentFactory;
import com.bitmovin.player.core.state.StateStore;

import fn.Provider;

import im.Factory;

public final class SourceControllerFactory implements Factory<BufferRangeUpdateService> {
    /**
     * The source id comes through a provider like the other dependencies, so each built service
     * gets whatever id that provider resolves to at get() time.
     */
    private final Provider<String> sourceId;
    private final Provider<StateStore> sourceStore;
    private final Provider<ScopeProvider> scopeProvider;
    private final Provider<SourceTimeProvider> sourceTimeProvider;
    private final Provider<ExoPlayerWrapper> exoPlayerWrapper;
    private final Provider<EventEmitter> eventEmitter;
    private final Provider<PlayerComponentFactory> playerComponentFactory;

    public SourceControllerFactory(Provider<String> sourceId, Provider<StateStore> sourceStore, Provider<ScopeProvider> scopeProvider, Provider<SourceTimeProvider> sourceTimeProvider, Provider<ExoPlayerWrapper> exoPlayerWrapper, Provider<EventEmitter> eventEmitter, Provider<PlayerComponentFactory> playerComponentFactory) {
        this.sourceId = sourceId;
        this.sourceStore = sourceStore;
        this.scopeProvider = scopeProvider;
        this.sourceTimeProvider = sourceTimeProvider;
        this.exoPlayerWrapper = exoPlayerWrapper;
        this.eventEmitter = eventEmitter;
        this.playerComponentFactory = playerComponentFactory;
    }

    /**
     * The argument order mirrors the BufferRangeUpdateService constructor. Every parameter has a
     * distinct type, so a reordering there shows up as a compile error here.
     */
    public static BufferRangeUpdateService newInstance(String sourceId, StateStore sourceStore, ScopeProvider scopeProvider, SourceTimeProvider sourceTimeProvider, ExoPlayerWrapper exoPlayerWrapper, EventEmitter eventEmitter, PlayerComponentFactory playerComponentFactory) {
        return new BufferRangeUpdateService(sourceId, sourceStore, scopeProvider, sourceTimeProvider, exoPlayerWrapper, eventEmitter, playerComponentFactory);
    }

    /**
     * Keeps the providers unresolved; nothing is looked up until get() runs, so the dependencies
     * need not exist yet when the factory is created.
     */
    public static SourceControllerFactory create(Provider<String> sourceId, Provider<StateStore> sourceStore, Provider<ScopeProvider> scopeProvider, Provider<SourceTimeProvider> sourceTimeProvider, Provider<ExoPlayerWrapper> exoPlayerWrapper, Provider<EventEmitter> eventEmitter, Provider<PlayerComponentFactory> playerComponentFactory) {
        return new SourceControllerFactory(sourceId, sourceStore, scopeProvider, sourceTimeProvider, exoPlayerWrapper, eventEmitter, playerComponentFactory);
    }

    @Override
    public BufferRangeUpdateService get() {
        // The providers are resolved in field order on every call, so any side effects of
        // resolving them repeat each time a service is requested.
        return newInstance(this.sourceId.get(), this.sourceStore.get(), this.scopeProvider.get(), this.sourceTimeProvider.get(), this.exoPlayerWrapper.get(), this.eventEmitter.get(), this.playerComponentFactory.get());
    }
}
