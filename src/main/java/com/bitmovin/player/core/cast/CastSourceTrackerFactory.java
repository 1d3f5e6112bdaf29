/*
 * Produces CastSourceTracker instances. get() takes the mapper and the manager from their
 * providers and passes them to newInstance, which builds a new tracker. create is a static form of
 * the constructor.
 */
package com.bitmovin.player.core.cast;

import fn.Provider;
import im.Factory;

public final class CastSourceTrackerFactory implements Factory<CastSourceTracker> {
    private final Provider<CastSourcesMapper> sourcesMapperProvider;
    private final Provider<CastSourcesManager> sourcesManagerProvider;

    public CastSourceTrackerFactory(Provider<CastSourcesMapper> provider, Provider<CastSourcesManager> provider2) {
        this.sourcesMapperProvider = provider;
        this.sourcesManagerProvider = provider2;
    }

    @Override
    public CastSourceTracker get() {
        // Each call builds a separate tracker, and each tracker registers its own change listener
        // on the mapper it receives.
        return newInstance(this.sourcesMapperProvider.get(), this.sourcesManagerProvider.get());
    }

    public static CastSourceTrackerFactory create(Provider<CastSourcesMapper> provider, Provider<CastSourcesManager> provider2) {
        return new CastSourceTrackerFactory(provider, provider2);
    }

    public static CastSourceTracker newInstance(CastSourcesMapper castSourcesMapper, CastSourcesManager castSourcesManager) {
        return new CastSourceTracker(castSourcesMapper, castSourcesManager);
    }
}
