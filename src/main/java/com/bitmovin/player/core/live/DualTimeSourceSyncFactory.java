/*
 * Builds a PlaybackTimeTranslator from a scope provider, a player store and two PlaybackTimeSource
 * values, all held as providers until get() is called. The static create builds the same object
 * from ready values, and of only wraps the constructor.
 */
package com.bitmovin.player.core.live;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.state.PlayerStore;

import fn.Provider;
import im.Factory;

public final class DualTimeSourceSyncFactory implements Factory<PlaybackTimeTranslator> {
    private final Provider<ScopeProvider> scopeProvider;
    private final Provider<PlayerStore> storeProvider;
    /**
     * Both source providers have the type PlaybackTimeSource, so only their position in the
     * constructor and in create tells primary from secondary; swapping them still compiles and
     * hands each source to the other slot.
     */
    private final Provider<PlaybackTimeSource> primarySourceProvider;
    private final Provider<PlaybackTimeSource> secondarySourceProvider;

    public DualTimeSourceSyncFactory(Provider<ScopeProvider> scopeProvider, Provider<PlayerStore> storeProvider, Provider<PlaybackTimeSource> primarySourceProvider, Provider<PlaybackTimeSource> secondarySourceProvider) {
        this.scopeProvider = scopeProvider;
        this.storeProvider = storeProvider;
        this.primarySourceProvider = primarySourceProvider;
        this.secondarySourceProvider = secondarySourceProvider;
    }

    @Override
    public PlaybackTimeTranslator get() {
        // Every call resolves all four providers and returns a new translator.
        return create(this.scopeProvider.get(), this.storeProvider.get(), this.primarySourceProvider.get(), this.secondarySourceProvider.get());
    }

    public static DualTimeSourceSyncFactory of(Provider<ScopeProvider> scopeProvider, Provider<PlayerStore> storeProvider, Provider<PlaybackTimeSource> primarySourceProvider, Provider<PlaybackTimeSource> secondarySourceProvider) {
        return new DualTimeSourceSyncFactory(scopeProvider, storeProvider, primarySourceProvider, secondarySourceProvider);
    }

    public static PlaybackTimeTranslator create(ScopeProvider scopeProvider, PlayerStore playerStore, PlaybackTimeSource primarySource, PlaybackTimeSource secondarySource) {
        return new PlaybackTimeTranslator(scopeProvider, playerStore, primarySource, secondarySource);
    }
}
