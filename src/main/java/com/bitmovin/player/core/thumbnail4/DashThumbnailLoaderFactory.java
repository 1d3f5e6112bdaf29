/*
 * Builds DashThumbnailLoader objects from an injected ThumbnailFactory provider; create wraps a
 * provider and newInstance builds a loader directly.
 */
package com.bitmovin.player.core.thumbnail4;

import com.bitmovin.player.core.thumbnail3.ThumbnailFactory;

import fn.Provider;

import im.Factory;

public final class DashThumbnailLoaderFactory implements Factory<DashThumbnailLoader> {

    private final Provider<ThumbnailFactory> thumbnailFactoryProvider;

    public DashThumbnailLoaderFactory(final Provider<ThumbnailFactory> thumbnailFactoryProvider) {
        this.thumbnailFactoryProvider = thumbnailFactoryProvider;
    }

    public static DashThumbnailLoader newInstance(final ThumbnailFactory thumbnailFactory) {
        return new DashThumbnailLoader(thumbnailFactory);
    }

    public static DashThumbnailLoaderFactory create(final Provider<ThumbnailFactory> provider) {
        return new DashThumbnailLoaderFactory(provider);
    }

    @Override
    public DashThumbnailLoader get() {
        // Each call asks the provider again and returns a new loader, so loaders are never shared
        // between calls.
        return newInstance(this.thumbnailFactoryProvider.get());
    }
}
