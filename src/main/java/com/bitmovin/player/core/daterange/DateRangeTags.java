/*
 * Selects the raw date-range tag lines from a parsed HLS media playlist, keeping the order in
 * which the playlist lists them.
 */
package com.bitmovin.player.core.daterange;

import com.google.android.exoplayer2.source.hls.playlist.HlsMediaPlaylist;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class DateRangeTags {

    private static final List<String> filterDateRangeTags(HlsMediaPlaylist playlist) {
        // Each tag entry is cast to String before matching; the result list holds the same string
        // objects, not copies.
        Iterable tags = playlist.tags;
        Intrinsics.checkNotNullExpressionValue(tags, "tags");
        List result = new ArrayList();
        for (Object tag : tags) {
            Object text;
            Object element = text = tag;
            // Prefix match with ignoreCase false, so only lines that begin with the exact
            // upper-case tag name are kept; a tag name in any other case is dropped.
            if (StringsKt.startsWith((String) text, "#EXT-X-DATERANGE", false)) {
                result.add(element);
            }
        }
        return result;
    }

    /**
     * Public entry point; returns a new list on each call, empty when the playlist has no such
     * tags.
     */
    public static final List getDateRangeTags(HlsMediaPlaylist playlist) {
        return DateRangeTags.filterDateRangeTags(playlist);
    }
}
