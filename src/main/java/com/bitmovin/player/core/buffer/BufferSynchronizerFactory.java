package com.bitmovin.player.core.buffer;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.exoplayer.ExoPlayerConfig;
import com.bitmovin.player.core.state.PlayerStore;

import fn.Provider;

import im.Factory;

/**
 * Builds a BufferSettingsProcessingService from a scope provider, the player store and the
 * ExoPlayer config.
 */
public final class BufferSynchronizerFactory implements Factory<BufferSettingsProcessingService> {
    private final Provider<ScopeProvider> scopeProvider;
    private final Provider<PlayerStore> store;
    private final Provider<ExoPlayerConfig> exoPlayerConfig;

    public BufferSynchronizerFactory(Provider<ScopeProvider> scopeProvider, Provider<PlayerStore> store, Provider<ExoPlayerConfig> exoPlayerConfig) {
        this.scopeProvider = scopeProvider;
        this.store = store;
        this.exoPlayerConfig = exoPlayerConfig;
    }

    public static BufferSettingsProcessingService newInstance(ScopeProvider scopeProvider, PlayerStore store, ExoPlayerConfig exoPlayerConfig) {
        return new BufferSettingsProcessingService(scopeProvider, store, exoPlayerConfig);
    }

    public static BufferSynchronizerFactory create(Provider<ScopeProvider> scopeProvider, Provider<PlayerStore> store, Provider<ExoPlayerConfig> exoPlayerConfig) {
        return new BufferSynchronizerFactory(scopeProvider, store, exoPlayerConfig);
    }

    @Override
    public BufferSettingsProcessingService get() {
        // Each dependency is fetched from its provider on every call, so every call creates a new
        // service.
        return newInstance(this.scopeProvider.get(), this.store.get(), this.exoPlayerConfig.get());
    }
}
