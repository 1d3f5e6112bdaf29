/*
 * Builds a WebVttThumbnailTrackLoader from a thumbnail data loader, a thumbnail parser and a
 * DeficiencyService, resolving all three providers on each get() and returning a new loader every
 * time.
 */
package com.bitmovin.player.core.thumbnail2;

import com.bitmovin.player.core.deficiency.DeficiencyService;
import com.bitmovin.player.core.thumbnail3.ThumbnailDataLoader;

import fn.Provider;

import im.Factory;

public final class ThumbnailManagerFactory implements Factory<WebVttThumbnailTrackLoader> {
    private final Provider<ThumbnailDataLoader> source;
    private final Provider<ThumbnailParser> thumbnailParser;
    /**
     * Provides the DeficiencyService passed as the loader's third constructor argument.
     */
    private final Provider<DeficiencyService> bufferProvider;

    public ThumbnailManagerFactory(Provider<ThumbnailDataLoader> source, Provider<ThumbnailParser> thumbnailParser, Provider<DeficiencyService> bufferProvider) {
        this.source = source;
        this.thumbnailParser = thumbnailParser;
        this.bufferProvider = bufferProvider;
    }

    /**
     * The argument order mirrors the loader constructor: data loader, then parser, then deficiency
     * service.
     */
    public static WebVttThumbnailTrackLoader newInstance(ThumbnailDataLoader source, ThumbnailParser thumbnailParser, DeficiencyService bufferProvider) {
        return new WebVttThumbnailTrackLoader(source, thumbnailParser, bufferProvider);
    }

    /**
     * Only captures the providers; resolving them is deferred to get().
     */
    public static ThumbnailManagerFactory create(Provider<ThumbnailDataLoader> source, Provider<ThumbnailParser> thumbnailParser, Provider<DeficiencyService> bufferProvider) {
        return new ThumbnailManagerFactory(source, thumbnailParser, bufferProvider);
    }

    @Override
    public WebVttThumbnailTrackLoader get() {
        return newInstance(this.source.get(), this.thumbnailParser.get(), this.bufferProvider.get());
    }
}
