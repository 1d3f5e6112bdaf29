/*
 * Fits BufferSettingsProcessingService creation into a provider-based object graph: get() pulls
 * the scope provider, store and load control from their providers and builds a fresh service on
 * every call.
 */
package com.bitmovin.player.core.buffer;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.loadcontrol.BufferLoadControl;
import com.bitmovin.player.core.state.PlayerStore;

import fn.Provider;

import im.Factory;

/**
 * Builds a BufferSettingsProcessingService from a scope provider, the player store and the
 * buffer load control.
 */
public final class BufferSynchronizerFactory implements Factory<BufferSettingsProcessingService> {
    private final Provider<ScopeProvider> scopeProvider;
    private final Provider<PlayerStore> store;
    private final Provider<BufferLoadControl> loadControl;

    public BufferSynchronizerFactory(Provider<ScopeProvider> scopeProvider, Provider<PlayerStore> store, Provider<BufferLoadControl> loadControl) {
        this.scopeProvider = scopeProvider;
        this.store = store;
        this.loadControl = loadControl;
    }

    /**
     * Builds directly from dependencies that are already resolved, for callers that do not go
     * through providers.
     */
    public static BufferSettingsProcessingService newInstance(ScopeProvider scopeProvider, PlayerStore store, BufferLoadControl loadControl) {
        return new BufferSettingsProcessingService(scopeProvider, store, loadControl);
    }

    /**
     * Wraps the three providers without resolving them; nothing is fetched until get() runs.
     */
    public static BufferSynchronizerFactory create(Provider<ScopeProvider> scopeProvider, Provider<PlayerStore> store, Provider<BufferLoadControl> loadControl) {
        return new BufferSynchronizerFactory(scopeProvider, store, loadControl);
    }

    @Override
    public BufferSettingsProcessingService get() {
        // Nothing is cached here, so whether repeated calls share dependencies depends entirely on
        // what each Provider returns.
        return newInstance(this.scopeProvider.get(), this.store.get(), this.loadControl.get());
    }
}
