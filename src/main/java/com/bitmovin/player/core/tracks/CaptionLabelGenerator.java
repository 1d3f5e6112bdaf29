/*
 * Gives each caption format a stable label keyed by its id: the format's language if it has one,
 * otherwise a numbered "Captions (CCn)" name. The first label chosen for an id is cached, so later
 * lookups of that id return the same label.
 */
package com.bitmovin.player.core.tracks;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import com.google.android.exoplayer2.Format;

import kotlin.jvm.internal.Intrinsics;

public final class CaptionLabelGenerator implements FormatIdExtractor {
    private final Map<String, String> labelsByLanguage = new LinkedHashMap<>();
    private int ccCounter = 1;

    @Override
    public String getFormatId(Format format) {
        Intrinsics.checkNotNullParameter(format, "format");
        String formatId = format.id;
        // All formats without an id share the empty key, so they share one label.
        if (formatId == null) {
            formatId = "";
        }

        String language = labelsByLanguage.get(formatId);
        if (language == null) {
            String str = format.language;
            if (str == null) {
                str = createCcLabel();
            }
            language = str;
            Intrinsics.checkNotNullExpressionValue(language, "format.language ?: createCcLabel()");
            labelsByLanguage.put(formatId, language);
        }
        return language;
    }
    
    private String createCcLabel() {
        // Post-increment, so the first generated label is "Captions (CC1)" and the next is CC2.
        String format = String.format("Captions (CC%d)", Arrays.copyOf(new Object[]{Integer.valueOf(ccCounter++)}, 1));
        Intrinsics.checkNotNullExpressionValue(format, "format(this, *args)");
        return format;
    }
}
