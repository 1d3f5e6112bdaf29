/*
 * Dagger factory supplying the CastSessionCoordinator held by one fixed CoreComponents instance,
 * read through getMetadataRegistry.
 */
package com.bitmovin.player.core.provider;

import com.bitmovin.player.core.cast.CastSessionCoordinator;

import dagger.internal.Factory;

public final class MetadataRegistryFactory implements Factory<CastSessionCoordinator> {
    private final CoreComponents coreComponents;

    public MetadataRegistryFactory(CoreComponents coreComponents) {
        this.coreComponents = coreComponents;
    }

    public static CastSessionCoordinator provideMetadataRegistry(CoreComponents coreComponents) {
        // The getter is called on every get() and its result, null included, is passed through
        // without a check.
        return coreComponents.getMetadataRegistry();
    }

    public static MetadataRegistryFactory create(CoreComponents coreComponents) {
        return new MetadataRegistryFactory(coreComponents);
    }

    @Override
    public CastSessionCoordinator get() {
        return provideMetadataRegistry(this.coreComponents);
    }
}
