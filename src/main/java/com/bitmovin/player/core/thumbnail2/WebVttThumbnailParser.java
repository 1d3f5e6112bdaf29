/*
 * Decodes a WebVTT byte array with the injected decoder and maps each cue through
 * ThumbnailCueMapper. The result keeps cue order and drops the cues for which the mapper returns
 * null. uri is the track location used to resolve relative image references.
 */
package com.bitmovin.player.core.thumbnail2;

import com.bitmovin.player.api.media.thumbnail.Thumbnail;

import ie.h_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import vn.Intrinsics;

public final class WebVttThumbnailParser implements ThumbnailParser {
    private final h_2 decoder;

    public WebVttThumbnailParser(h_2 webVttDecoder) {
        Intrinsics.f(webVttDecoder, "webVttDecoder");
        this.decoder = webVttDecoder;
    }

    @Override
    public List<Thumbnail> parse(byte[] byteArray, String uri) {
        Intrinsics.f(byteArray, "byteArray");
        Intrinsics.f(uri, "uri");
        try {
            // The whole array is passed, with its full length as the input size.
            Iterable cueInfos = this.decoder.a(byteArray, byteArray.length).h;
            Intrinsics.e(cueInfos, "webVttDecoder.decode(byt\u2026rray.size, true).cueInfos");
            ArrayList<Thumbnail> thumbnails = new ArrayList<>();

            for (ie.e_2 cueInfo : (Iterable<ie.e_2>) cueInfos) {
                Intrinsics.e(cueInfo, "it");
                Thumbnail thumbnail = ThumbnailCueMapper.create(cueInfo, uri);
                if (thumbnail != null) {
                    thumbnails.add(thumbnail);
                }
            }

            return thumbnails;
        } catch (Exception e) {
            // The decoder's checked exception is not declared on its signature, so it is caught here
            if (e instanceof zd.h_2) {
                throw sneakyThrow(new IOException(e));
            }
            // Every other exception, including runtime ones raised while mapping cues, propagates
            // unchanged.
            throw sneakyThrow(e);
        }
    }

    // Throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so callers need no throws clause.
        // The method never returns normally, and the throw at the call site only satisfies flow
        // analysis.
        throw (T) thrown;
    }
}
