/*
 * Dependency-injection factory for RemoteSelectedSubtitleTrackProcessor. It holds providers for
 * the scope, the PlayerStore and the CastMessagingService, resolves all three on each get call and
 * passes them to newInstance. A new processor is built every time.
 */
package com.bitmovin.player.core.subtitle2;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.cast.CastMessagingService;
import com.bitmovin.player.core.state.PlayerStore;

import fn.Provider;
import im.Factory;

public final class CueOverlayManagerFactory implements Factory<RemoteSelectedSubtitleTrackProcessor> {
    private final Provider<CastMessagingService> overlayProvider;
    private final Provider<ScopeProvider> scopeProvider;
    private final Provider<PlayerStore> storeProvider;

    /**
     * The parameter order is scope, store, cast service, which differs from the order the fields
     * are declared in. The create and newInstance methods follow the parameter order.
     */
    public CueOverlayManagerFactory(Provider<ScopeProvider> scopeProvider, Provider<PlayerStore> storeProvider, Provider<CastMessagingService> overlayProvider) {
        this.scopeProvider = scopeProvider;
        this.storeProvider = storeProvider;
        this.overlayProvider = overlayProvider;
    }

    /**
     * Constructs the processor from already resolved values, with arguments in the order scope,
     * store, messaging service.
     */
    public static RemoteSelectedSubtitleTrackProcessor newInstance(ScopeProvider scopeProvider, PlayerStore playerStore, CastMessagingService castMessagingService) {
        return new RemoteSelectedSubtitleTrackProcessor(scopeProvider, playerStore, castMessagingService);
    }

    public static CueOverlayManagerFactory create(Provider<ScopeProvider> scopeProvider, Provider<PlayerStore> storeProvider, Provider<CastMessagingService> overlayProvider) {
        return new CueOverlayManagerFactory(scopeProvider, storeProvider, overlayProvider);
    }

    @Override // fn.Provider
    public RemoteSelectedSubtitleTrackProcessor get() {
        // Resolves every provider on each call, so a provider that itself creates new objects
        // yields fresh dependencies for each processor.
        return newInstance(this.scopeProvider.get(), this.storeProvider.get(), this.overlayProvider.get());
    }
}
