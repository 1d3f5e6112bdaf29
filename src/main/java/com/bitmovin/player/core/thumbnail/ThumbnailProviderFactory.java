/*
 * Dagger factory that builds an ImageMediaPlaylistParser from a scope provider, a thumbnail data
 * loader, a deficiency service and an HLS manifest parser. get resolves each Provider at call time
 * and constructs a new parser per call. create wraps providers into a factory, and newInstance
 * constructs directly from already resolved dependencies.
 */
package com.bitmovin.player.core.thumbnail;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.deficiency.DeficiencyService;
import com.bitmovin.player.core.factory.HlsManifestParser;
import com.bitmovin.player.core.thumbnail3.ThumbnailDataLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThumbnailProviderFactory implements Factory<ImageMediaPlaylistParser> {
    private final Provider<DeficiencyService> deficiencyServiceProvider;
    private final Provider<ScopeProvider> scopeProviderProvider;
    private final Provider<ThumbnailDataLoader> thumbnailDataLoaderProvider;
    private final Provider<HlsManifestParser> hlsManifestParserProvider;

    /**
     * Argument order is scope provider, data loader, deficiency service, manifest parser;
     * newInstance and the parser constructor use the same order, which get relies on.
     */
    public ThumbnailProviderFactory(Provider<ScopeProvider> provider, Provider<ThumbnailDataLoader> provider2, Provider<DeficiencyService> provider3, Provider<HlsManifestParser> provider4) {
        this.scopeProviderProvider = provider;
        this.thumbnailDataLoaderProvider = provider2;
        this.deficiencyServiceProvider = provider3;
        this.hlsManifestParserProvider = provider4;
    }

    public static ThumbnailProviderFactory create(Provider<ScopeProvider> provider, Provider<ThumbnailDataLoader> provider2, Provider<DeficiencyService> provider3, Provider<HlsManifestParser> provider4) {
        return new ThumbnailProviderFactory(provider, provider2, provider3, provider4);
    }

    public static ImageMediaPlaylistParser newInstance(ScopeProvider scopeProvider, ThumbnailDataLoader thumbnailDataLoader, DeficiencyService deficiencyService, HlsManifestParser hlsManifestParser) {
        return new ImageMediaPlaylistParser(scopeProvider, thumbnailDataLoader, deficiencyService, hlsManifestParser);
    }

    @Override
    public ImageMediaPlaylistParser get() {
        // No caching: every get call produces a separate parser instance.
        return newInstance(this.scopeProviderProvider.get(), this.thumbnailDataLoaderProvider.get(), this.deficiencyServiceProvider.get(), this.hlsManifestParserProvider.get());
    }
}
