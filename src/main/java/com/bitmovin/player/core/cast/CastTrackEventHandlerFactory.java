/*
 * Supplies CastTrackEventHandler instances. get() takes the store and the messaging service from
 * their providers and passes them to newInstance, which constructs a new handler. create is a
 * static form of the constructor.
 */
package com.bitmovin.player.core.cast;

import com.bitmovin.player.core.state.PlayerStore;

import fn.Provider;
import im.Factory;

public final class CastTrackEventHandlerFactory implements Factory<CastTrackEventHandler> {
    private final Provider<PlayerStore> storeProvider;
    private final Provider<CastMessagingService> messagingProvider;

    public CastTrackEventHandlerFactory(Provider<PlayerStore> provider, Provider<CastMessagingService> provider2) {
        this.storeProvider = provider;
        this.messagingProvider = provider2;
    }

    @Override
    public CastTrackEventHandler get() {
        // Each call makes a new handler that subscribes itself to the messaging service at
        // construction. Every call therefore adds two subscriptions, which stay until that handler
        // is disposed.
        return newInstance(this.storeProvider.get(), this.messagingProvider.get());
    }

    public static CastTrackEventHandlerFactory create(Provider<PlayerStore> provider, Provider<CastMessagingService> provider2) {
        return new CastTrackEventHandlerFactory(provider, provider2);
    }

    public static CastTrackEventHandler newInstance(PlayerStore playerStore, CastMessagingService castMessagingService) {
        return new CastTrackEventHandler(playerStore, castMessagingService);
    }
}
