/*
 * Builds a DefaultLiveEdgeProvider from a player store, an ExoPlayerWrapper, an ImpressionConfig,
 * a scope provider and a PlayerConfig. Each dependency sits behind a provider until get() resolves
 * all five and passes them to create, which calls the constructor directly; of is a static
 * shorthand for this factory's constructor.
 */
package com.bitmovin.player.core.live;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.exoplayer.ExoPlayerWrapper;
import com.bitmovin.player.core.factory.ImpressionConfig;
import com.bitmovin.player.core.state.PlayerStore;

import fn.Provider;
import im.Factory;

public final class PlaybackComponentFactory implements Factory<DefaultLiveEdgeProvider> {
    private final Provider<PlayerStore> storeProvider;
    private final Provider<PlayerConfig> configProvider;
    private final Provider<ScopeProvider> scopeProvider;
    private final Provider<ExoPlayerWrapper> exoPlayerProvider;
    private final Provider<ImpressionConfig> impressionConfigProvider;

    /**
     * Arguments go in the order store, player, impression config, scope, config in this
     * constructor, in of, in create and in the DefaultLiveEdgeProvider constructor; keep them
     * aligned when adding a dependency, since the field order above does not follow it.
     */
    public PlaybackComponentFactory(Provider<PlayerStore> storeProvider, Provider<ExoPlayerWrapper> exoPlayerProvider, Provider<ImpressionConfig> impressionConfigProvider, Provider<ScopeProvider> scopeProvider, Provider<PlayerConfig> configProvider) {
        this.storeProvider = storeProvider;
        this.exoPlayerProvider = exoPlayerProvider;
        this.impressionConfigProvider = impressionConfigProvider;
        this.scopeProvider = scopeProvider;
        this.configProvider = configProvider;
    }

    @Override
    public DefaultLiveEdgeProvider get() {
        // A new provider object is built on every call; nothing is cached here.
        return create(this.storeProvider.get(), this.exoPlayerProvider.get(), this.impressionConfigProvider.get(), this.scopeProvider.get(), this.configProvider.get());
    }

    public static PlaybackComponentFactory of(Provider<PlayerStore> storeProvider, Provider<ExoPlayerWrapper> exoPlayerProvider, Provider<ImpressionConfig> impressionConfigProvider, Provider<ScopeProvider> scopeProvider, Provider<PlayerConfig> configProvider) {
        return new PlaybackComponentFactory(storeProvider, exoPlayerProvider, impressionConfigProvider, scopeProvider, configProvider);
    }

    public static DefaultLiveEdgeProvider create(PlayerStore playerStore, ExoPlayerWrapper exoPlayerWrapper, ImpressionConfig impressionConfig, ScopeProvider scopeProvider, PlayerConfig playerConfig) {
        return new DefaultLiveEdgeProvider(playerStore, exoPlayerWrapper, impressionConfig, scopeProvider, playerConfig);
    }
}
