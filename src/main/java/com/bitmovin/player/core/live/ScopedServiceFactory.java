/*
 * Creates PlayheadController instances from six dependencies. get() asks each of the six stored
 * fn.a_2 wrappers for its value through get(), in declaration order, and passes the results to
 * createScopedService, which calls the PlayheadController constructor. Nothing is cached, so each
 * get() call builds a new controller. createFactory is a static equivalent of the constructor.
 */
package com.bitmovin.player.core.live;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.events.EventEmitter3;
import com.bitmovin.player.core.exoplayer.ExoPlayerWrapper;
import com.bitmovin.player.core.source.SourceProvider;
import com.bitmovin.player.core.state.PlayerStore;

/**
 * The six fields are only read inside get(), so each dependency is resolved at the moment get()
 * runs, not when the factory is built.
 */
public final class ScopedServiceFactory implements im.b_2<PlayheadController> {
    private final fn.a_2<ScopeProvider> scopeProvider;
    private final fn.a_2<PlayerStore> connectionProvider;
    private final fn.a_2<EventEmitter3> eventEmitterProvider;
    private final fn.a_2<SourceProvider> playerProvider;
    private final fn.a_2<ExoPlayerWrapper> downloadStoreProvider;
    private final fn.a_2<PlaybackTimeTranslator2> serviceProvider;

    public ScopedServiceFactory(
            fn.a_2<ScopeProvider> scopeProvider,
            fn.a_2<PlayerStore> connectionProvider,
            fn.a_2<EventEmitter3> eventEmitterProvider,
            fn.a_2<SourceProvider> playerProvider,
            fn.a_2<ExoPlayerWrapper> downloadStoreProvider,
            fn.a_2<PlaybackTimeTranslator2> serviceProvider
    ) {
        this.scopeProvider = scopeProvider;
        this.connectionProvider = connectionProvider;
        this.eventEmitterProvider = eventEmitterProvider;
        this.playerProvider = playerProvider;
        this.downloadStoreProvider = downloadStoreProvider;
        this.serviceProvider = serviceProvider;
    }

    @Override
    public PlayheadController get() {
        // Arguments are positional and must follow the createScopedService parameter order;
        // because all six types differ, a reordering would fail to compile rather than pass wrong
        // values.
        return createScopedService(
                scopeProvider.get(),
                connectionProvider.get(),
                eventEmitterProvider.get(),
                playerProvider.get(),
                downloadStoreProvider.get(),
                serviceProvider.get()
        );
    }

    /**
     * Static path for callers that already hold resolved dependencies; it skips the wrappers and
     * returns a new controller on every call.
     */
    public static PlayheadController createScopedService(
            ScopeProvider scopeProvider,
            PlayerStore connectionProvider,
            EventEmitter3 eventEmitterProvider,
            SourceProvider playerProvider,
            ExoPlayerWrapper downloadStoreProvider,
            PlaybackTimeTranslator2 serviceProvider
    ) {
        return new PlayheadController(scopeProvider, connectionProvider, eventEmitterProvider, playerProvider, downloadStoreProvider, serviceProvider);
    }

    public static ScopedServiceFactory createFactory(
            fn.a_2<ScopeProvider> scopeProvider,
            fn.a_2<PlayerStore> connectionProvider,
            fn.a_2<EventEmitter3> eventEmitterProvider,
            fn.a_2<SourceProvider> playerProvider,
            fn.a_2<ExoPlayerWrapper> downloadStoreProvider,
            fn.a_2<PlaybackTimeTranslator2> serviceProvider
    ) {
        return new ScopedServiceFactory(
                scopeProvider,
                connectionProvider,
                eventEmitterProvider,
                playerProvider,
                downloadStoreProvider,
                serviceProvider
        );
    }
}
