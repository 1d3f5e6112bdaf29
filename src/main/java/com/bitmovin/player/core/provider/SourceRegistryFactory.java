/*
 * Dagger factory supplying the CastSourceManager held by one fixed CoreComponents instance, read
 * through getSourceRegistry.
 */
package com.bitmovin.player.core.provider;

import com.bitmovin.player.core.cast.CastSourceManager;

import dagger.internal.Factory;

public final class SourceRegistryFactory implements Factory<CastSourceManager> {
    private final CoreComponents coreComponents;

    public SourceRegistryFactory(CoreComponents coreComponents) {
        this.coreComponents = coreComponents;
    }

    public static CastSourceManager provideSourceRegistry(CoreComponents coreComponents) {
        // Returned without a null check, so consumers receive exactly what the getter returns.
        return coreComponents.getSourceRegistry();
    }

    public static SourceRegistryFactory create(CoreComponents coreComponents) {
        return new SourceRegistryFactory(coreComponents);
    }

    @Override
    public CastSourceManager get() {
        return provideSourceRegistry(this.coreComponents);
    }
}
