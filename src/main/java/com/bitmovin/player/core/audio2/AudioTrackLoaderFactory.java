/*
 * Builds RemoteSelectedAudioTrackProcessor instances. get() takes a ScopeProvider, a PlayerStore
 * and a CastMessagingService from the three held a_2 objects and hands them, in that order, to the
 * static create, which calls the constructor. Each get() produces a new processor, and the static
 * create that takes a_2 arguments only wraps them in a new factory.
 */
package com.bitmovin.player.core.audio2;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.cast.CastMessagingService;
import com.bitmovin.player.core.state.PlayerStore;

import fn.a_2;

import im.b_2;

public final class AudioTrackLoaderFactory implements b_2<RemoteSelectedAudioTrackProcessor> {
    private final a_2<CastMessagingService> castMessagingServiceProvider;
    private final a_2<PlayerStore> playerStoreProvider;
    private final a_2<ScopeProvider> scopeProvider;

    public AudioTrackLoaderFactory(a_2<ScopeProvider> scopeProvider, a_2<PlayerStore> playerStoreProvider, a_2<CastMessagingService> castMessagingServiceProvider) {
        this.scopeProvider = scopeProvider;
        this.playerStoreProvider = playerStoreProvider;
        this.castMessagingServiceProvider = castMessagingServiceProvider;
    }

    public static AudioTrackLoaderFactory create(a_2<ScopeProvider> scopeProvider, a_2<PlayerStore> playerStoreProvider, a_2<CastMessagingService> castMessagingServiceProvider) {
        return new AudioTrackLoaderFactory(scopeProvider, playerStoreProvider, castMessagingServiceProvider);
    }

    /**
     * The argument order must match the processor constructor: scope first, then the store, then
     * the messaging service.
     */
    public static RemoteSelectedAudioTrackProcessor create(ScopeProvider scopeProvider, PlayerStore playerStore, CastMessagingService castMessagingService) {
        return new RemoteSelectedAudioTrackProcessor(scopeProvider, playerStore, castMessagingService);
    }

    @Override
    public RemoteSelectedAudioTrackProcessor get() {
        return create(this.scopeProvider.get(), this.playerStoreProvider.get(), this.castMessagingServiceProvider.get());
    }
}
