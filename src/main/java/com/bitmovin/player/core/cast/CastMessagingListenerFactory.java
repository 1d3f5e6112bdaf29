/*
 * Dependency-injection factory for CastMessagingPlayerStateListener. It holds providers for the
 * player store and the cast messaging service and resolves both only when get() is called, passing
 * them on through newInstance.
 */
package com.bitmovin.player.core.cast;

import com.bitmovin.player.core.state.PlayerStore;

import fn.Provider;
import im.Factory;

public final class CastMessagingListenerFactory implements Factory<CastMessagingPlayerStateListener> {
    private final Provider<CastMessagingService> castMessagingServiceProvider;

    private final Provider<PlayerStore> storeProvider;

    public CastMessagingListenerFactory(Provider<PlayerStore> storeProvider, Provider<CastMessagingService> castMessagingServiceProvider) {
        this.storeProvider = storeProvider;
        this.castMessagingServiceProvider = castMessagingServiceProvider;
    }

    public static CastMessagingListenerFactory create(Provider<PlayerStore> storeProvider, Provider<CastMessagingService> castMessagingServiceProvider) {
        return new CastMessagingListenerFactory(storeProvider, castMessagingServiceProvider);
    }

    public static CastMessagingPlayerStateListener newInstance(PlayerStore playerStore, CastMessagingService castMessagingService) {
        return new CastMessagingPlayerStateListener(playerStore, castMessagingService);
    }

    @Override
    public CastMessagingPlayerStateListener get() {
        // Each call builds a fresh listener. That constructor subscribes itself to the messaging
        // service, so every get() adds one more subscription, and each one needs its own
        // dispose().
        return newInstance(this.storeProvider.get(), this.castMessagingServiceProvider.get());
    }
}
