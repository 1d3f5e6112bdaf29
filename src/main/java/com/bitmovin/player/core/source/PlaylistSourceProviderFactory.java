/*
 * Injection factory that builds a new PlaylistSourceProvider on each get from a PlayerStore
 * provider and a SourceRegistry provider. The field named sourceProvider holds the SourceRegistry
 * provider, and the static create overloads build either the provider or the factory.
 */
package com.bitmovin.player.core.source;

import com.bitmovin.player.core.state.PlayerStore;
import fn.a_2;
import im.b_2;

public final class PlaylistSourceProviderFactory implements b_2<PlaylistSourceProvider> {
    private final a_2<PlayerStore> store;
    private final a_2<SourceRegistry> sourceProvider;

    public PlaylistSourceProviderFactory(a_2<PlayerStore> store, a_2<SourceRegistry> sourceProvider) {
        this.store = store;
        this.sourceProvider = sourceProvider;
    }

    public static PlaylistSourceProvider create(PlayerStore store, SourceRegistry sourceProvider) {
        return new PlaylistSourceProvider(store, sourceProvider);
    }

    @Override // fn.a_2
    public PlaylistSourceProvider get() {
        return create(this.store.get(), this.sourceProvider.get());
    }

    public static PlaylistSourceProviderFactory create(a_2<PlayerStore> store, a_2<SourceRegistry> sourceProvider) {
        return new PlaylistSourceProviderFactory(store, sourceProvider);
    }
}
