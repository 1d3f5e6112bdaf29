/*
 * Builds AdSessionManager instances for dependency injection from three providers. Each get() call
 * pulls current values from the scope, store and playback-controller providers and constructs a
 * new manager. newInstance does the same construction for callers that already hold the
 * dependencies.
 */
package com.bitmovin.player.core.ads2;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.state.PlayerStore;

import factory.Factory;
import provider.Provider;

public final class AdPlayerFactory implements Factory<AdSessionManager> {
    private final Provider<AdPlaybackController> playerProvider;
    /**
     * Supplies the PlayerStore, which is the second constructor argument and the second
     * AdSessionManager argument.
     */
    private final Provider<PlayerStore> eventSink;
    private final Provider<ScopeProvider> scopeProvider;

    public AdPlayerFactory(Provider<ScopeProvider> provider, Provider<PlayerStore> provider2, Provider<AdPlaybackController> provider3) {
        this.scopeProvider = provider;
        this.eventSink = provider2;
        this.playerProvider = provider3;
    }

    public static AdPlayerFactory create(Provider<ScopeProvider> provider, Provider<PlayerStore> provider2, Provider<AdPlaybackController> provider3) {
        return new AdPlayerFactory(provider, provider2, provider3);
    }

    public static AdSessionManager newInstance(ScopeProvider scopeProvider2, PlayerStore playerStore, AdPlaybackController adPlaybackController) {
        return new AdSessionManager(scopeProvider2, playerStore, adPlaybackController);
    }

    @Override
    public AdSessionManager get() {
        // The argument order must match AdSessionManager's constructor: scope, then store, then
        // playback controller.
        return newInstance(this.scopeProvider.get(), this.eventSink.get(), this.playerProvider.get());
    }
}
