/*
 * Adapts a thumbnail parser to the loader's parse callback: it reads the whole input stream into
 * memory, then parses the bytes with the request URI string as context. The no-argument
 * constructor goes through the mask constructor, which substitutes a WebVTT parser when bit 0 of
 * the mask is set, as it is there.
 */
package com.bitmovin.player.core.thumbnail5;

import android.net.Uri;

import com.bitmovin.player.api.media.thumbnail.Thumbnail;
import com.bitmovin.player.core.thumbnail3.ThumbnailIoKt;

import ie.h_2;

import java.io.InputStream;
import java.util.List;

import le.g0_2;

import vn.f_2;
import vn.k_2;

public final class ThumbnailListParser implements g0_2.a_2<List<Thumbnail>> {

    private final com.bitmovin.player.core.thumbnail2.ThumbnailParser parser;

    public ThumbnailListParser() {
        this(null, 1, null);
    }

    @Override // le.g0_2.a_2
    public List<Thumbnail> parse(Uri uri, InputStream inputStream) {
        k_2.f(uri, "uri");
        k_2.f(inputStream, "inputStream");
        com.bitmovin.player.core.thumbnail2.ThumbnailParser thumbnailParser = this.parser;
        // The whole stream is buffered, so memory use grows with the size of the track.
        byte[] bytes = ThumbnailIoKt.readAllBytes$default(inputStream, 0, 1, null);
        String uri2 = uri.toString();
        k_2.e(uri2, "uri.toString()");
        return thumbnailParser.parse(bytes, uri2);
    }

    public ThumbnailListParser(com.bitmovin.player.core.thumbnail2.ThumbnailParser parser) {
        k_2.f(parser, "parser");
        this.parser = parser;
    }

    public ThumbnailListParser(com.bitmovin.player.core.thumbnail2.ThumbnailParser thumbnailParser, int i, f_2 marker) {
        // Mask bit 0 set picks the default WebVTT parser and ignores the passed parser; clear, it
        // uses the given one.
        this((i & 1) != 0 ? new com.bitmovin.player.core.thumbnail2.WebVttThumbnailParser(new h_2()) : thumbnailParser);
    }
}
