/*
 * Dependency provider that builds a new StoreParametersProvider on each get(), using the
 * PlayerStore and SourceProvider that its injected providers return at that moment. The static
 * create and newInstance methods give the same wiring to callers holding providers or ready
 * instances.
 */
package com.bitmovin.player.core.track;

import com.bitmovin.player.core.source.SourceProvider;
import com.bitmovin.player.core.state.PlayerStore;

public final class StoreParametersProviderProvider implements im.b_2<StoreParametersProvider> {
    private final fn.a_2<PlayerStore> storeProvider;
    private final fn.a_2<SourceProvider> sourceProvider;

    public StoreParametersProviderProvider(fn.a_2<PlayerStore> provider, fn.a_2<SourceProvider> provider2) {
        this.storeProvider = provider;
        this.sourceProvider = provider2;
    }

    @Override
    public StoreParametersProvider get() {
        // Both providers are read on every call, so repeated get() calls pass on whatever
        // instances the providers return then.
        return newInstance(this.storeProvider.get(), this.sourceProvider.get());
    }

    public static StoreParametersProviderProvider create(fn.a_2<PlayerStore> provider, fn.a_2<SourceProvider> provider2) {
        return new StoreParametersProviderProvider(provider, provider2);
    }

    public static StoreParametersProvider newInstance(PlayerStore playerStore, SourceProvider sourceProvider) {
        return new StoreParametersProvider(playerStore, sourceProvider);
    }
}
