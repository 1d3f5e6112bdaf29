/*
 * Builds CastPlaybackController instances from eight injected providers. get resolves each
 * provider and hands the results to newInstance, which calls the controller constructor with the
 * arguments in the same order. create is a static shortcut for making the provider itself from the
 * same eight providers.
 */
package com.bitmovin.player.core.source;

import android.os.Handler;

import com.bitmovin.player.core.cast.CastMessagingService;
import com.bitmovin.player.core.cast.RemoteSourceLoader;
import com.bitmovin.player.core.events.EventEmitter3;
import com.bitmovin.player.core.state.PlayerStore;
import com.google.android.gms.cast.framework.CastContext;

public final class CastPlaybackControllerProvider implements im.b_2<CastPlaybackController> {
    private final fn.a_2<PlayerStore> storeProvider;
    private final fn.a_2<SourceProvider> sourceProvider;
    private final fn.a_2<RemoteSourceLoader> remoteSourceLoaderProvider;
    private final fn.a_2<CastContext> castContextProvider;
    private final fn.a_2<CastMessagingService> castMessagingServiceProvider;
    private final fn.a_2<Handler> mainHandlerProvider;
    private final fn.a_2<EventEmitter3> eventEmitterProvider;
    private final fn.a_2<ConfigService> configServiceProvider;

    public CastPlaybackControllerProvider(final fn.a_2<PlayerStore> storeProvider, final fn.a_2<SourceProvider> sourceProvider, final fn.a_2<RemoteSourceLoader> remoteSourceLoaderProvider, final fn.a_2<CastContext> castContextProvider, final fn.a_2<CastMessagingService> castMessagingServiceProvider, final fn.a_2<Handler> mainHandlerProvider, final fn.a_2<EventEmitter3> eventEmitterProvider, final fn.a_2<ConfigService> configServiceProvider) {
        this.storeProvider = storeProvider;
        this.sourceProvider = sourceProvider;
        this.remoteSourceLoaderProvider = remoteSourceLoaderProvider;
        this.castContextProvider = castContextProvider;
        this.castMessagingServiceProvider = castMessagingServiceProvider;
        this.mainHandlerProvider = mainHandlerProvider;
        this.eventEmitterProvider = eventEmitterProvider;
        this.configServiceProvider = configServiceProvider;
    }

    /**
     * The argument order must match the CastPlaybackController constructor exactly, because
     * several parameters are plain references that a wrong order could mix up without a compile
     * error only where the types match; here every type differs, so a swap fails to compile.
     */
    public static CastPlaybackController newInstance(final PlayerStore store, final SourceProvider sourceProvider, final RemoteSourceLoader remoteSourceLoader, final CastContext castContext, final CastMessagingService castMessagingService, final Handler mainHandler, final EventEmitter3 eventEmitter, final ConfigService configService) {
        return new CastPlaybackController(store, sourceProvider, remoteSourceLoader, castContext, castMessagingService, mainHandler, eventEmitter, configService);
    }

    /**
     * The numbered providers map in order onto store, source provider, remote source loader, cast
     * context, messaging service, main handler, event emitter and config service.
     */
    public static CastPlaybackControllerProvider create(final fn.a_2<PlayerStore> provider, final fn.a_2<SourceProvider> provider2, final fn.a_2<RemoteSourceLoader> provider3, final fn.a_2<CastContext> provider4, final fn.a_2<CastMessagingService> provider5, final fn.a_2<Handler> provider6, final fn.a_2<EventEmitter3> provider7, final fn.a_2<ConfigService> provider8) {
        return new CastPlaybackControllerProvider(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8);
    }

    @Override
    public CastPlaybackController get() {
        // Each call creates a new controller, and that controller registers its listeners on the
        // event emitter, the messaging service and the cast context in its constructor, so each
        // instance needs its own dispose.
        return newInstance(this.storeProvider.get(), this.sourceProvider.get(), this.remoteSourceLoaderProvider.get(), this.castContextProvider.get(), this.castMessagingServiceProvider.get(), this.mainHandlerProvider.get(), this.eventEmitterProvider.get(), this.configServiceProvider.get());
    }
}
