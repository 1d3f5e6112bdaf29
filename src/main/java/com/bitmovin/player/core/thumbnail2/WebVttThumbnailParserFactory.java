/*
 * Creates a WebVttThumbnailParser around the decoder its provider resolves, building a new parser
 * on each get().
 */
package com.bitmovin.player.core.thumbnail2;

import fn.Provider;

import ie.h_2;

import im.Factory;

public final class WebVttThumbnailParserFactory implements Factory<WebVttThumbnailParser> {
    private final Provider<h_2> decoderProvider;

    public WebVttThumbnailParserFactory(Provider<h_2> decoderProvider) {
        this.decoderProvider = decoderProvider;
    }

    public static WebVttThumbnailParser newInstance(h_2 webVttDecoder) {
        return new WebVttThumbnailParser(webVttDecoder);
    }

    /**
     * Stores the decoder provider without resolving it; the decoder is fetched only when get()
     * runs.
     */
    public static WebVttThumbnailParserFactory create(Provider<h_2> decoderProvider) {
        return new WebVttThumbnailParserFactory(decoderProvider);
    }

    @Override
    public WebVttThumbnailParser get() {
        return newInstance(this.decoderProvider.get());
    }
}
