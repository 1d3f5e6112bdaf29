/*
 * Converts a zd.Cue into the API Cue that subtitle events carry. toCue hands off to buildCue,
 * which copies the layout fields and fills in defaults where line, position or an image's size
 * hold the unset value. It also pairs the plain text with an HTML-escaped copy made by escapeHtml.
 * The start time comes from the caller, and the end time is always 0.0.
 */
package com.bitmovin.player.core.subtitle2;

import com.bitmovin.player.api.media.subtitle.Cue;

import vn.Intrinsics;

public final class CueBuilder {
    /**
     * Builds HTML-safe text one char at a time and returns null for null input. Example: "a<b\tc"
     * becomes "a&lt;b&nbsp; &nbsp; &nbsp;c". Chars of 128 and up become numeric references, so 'é'
     * becomes "&#233;". A char outside the Basic Multilingual Plane gives two references, one per
     * UTF-16 unit.
     */
    private static final String escapeHtml(String text) {
        if (text == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        char[] charArray = text.toCharArray();
        Intrinsics.e(charArray, "this as java.lang.String).toCharArray()");
        boolean previousWasSpace = false;
        for (char c : charArray) {
            if (c == ' ') {
                // Of two spaces in a row, the second becomes &nbsp;, so runs of spaces survive
                // HTML whitespace collapsing. Example: four spaces give " &nbsp; &nbsp;".
                if (previousWasSpace) {
                    sb.append("&nbsp;");
                    previousWasSpace = false;
                    // The &nbsp; stands in for that space, so the space itself is not appended.
                    continue;
                }
                previousWasSpace = true;
            } else {
                // Any other char, including tab and newline, ends a run, so the next space is
                // written as a plain space again.
                previousWasSpace = false;
            }
            if (c == '<') {
                sb.append("&lt;");
            } else if (c == '>') {
                sb.append("&gt;");
            } else if (c == '&') {
                sb.append("&amp;");
            } else if (c == '\"') {
                sb.append("&quot;");
            } else if (c == '\n') {
                sb.append("<br>");
            } else if (c == '\t') {
                sb.append("&nbsp; &nbsp; &nbsp;");
            } else if (c < 128) {
                sb.append(c);
            } else {
                sb.append("&#").append((int) c).append(';');
            }
        }
        String escaped = sb.toString();
        Intrinsics.e(escaped, "StringBuilder().apply(builderAction).toString()");
        return escaped;
    }

    private static final boolean hasImage(zd.Cue exoCue) {
        return exoCue.bitmap != null;
    }

    /**
     * Public entry point. startTime becomes the cue's start, and the caller must supply it because
     * zd.Cue carries no time.
     */
    public static final Cue toCue(zd.Cue exoCue, double startTime) {
        return buildCue(exoCue, startTime);
    }

    private static final Cue buildCue(zd.Cue exoCue, double startTime) {
        float line = exoCue.line;
        Cue.LineType lineType = Cue.LineType.Companion.fromValue(exoCue.lineType);
        Cue.AnchorType.Companion companion = Cue.AnchorType.Companion;
        Cue.AnchorType lineAnchor = companion.fromValue(exoCue.lineAnchor);
        float position = exoCue.position;
        Cue.AnchorType positionAnchor = companion.fromValue(exoCue.positionAnchor);
        // -3.4028235E38f is the negative of Float.MAX_VALUE and is treated here as "no line
        // given". The cue then sits at the fraction 0.85 with the default line anchor, and
        // lineType is forced to fraction so that 0.85 is read as a fraction.
        if (line == -3.4028235E38f) {
            Cue.AnchorType anchorType = SubtitleTrackConstants.DEFAULT_CUE_LINE_ANCHOR;
            Intrinsics.e(anchorType, "DEFAULT_CUE_LINE_ANCHOR");
            lineAnchor = anchorType;
            line = 0.85f;
            lineType = Cue.LineType.LineTypeFraction;
        }
        // The same unset value for position centres the cue horizontally at 0.5 with the default
        // position anchor. The anchor read from the zd.Cue is discarded.
        if (position == -3.4028235E38f) {
            Cue.AnchorType anchorType2 = SubtitleTrackConstants.DEFAULT_CUE_POSITION_ANCHOR;
            Intrinsics.e(anchorType2, "DEFAULT_CUE_POSITION_ANCHOR");
            positionAnchor = anchorType2;
            position = 0.5f;
        }
        float size = exoCue.size;
        // Only image cues with an unset size get full width, 1.0. Text cues keep the unset value
        // as it is.
        if (hasImage(exoCue) && exoCue.size == -3.4028235E38f) {
            size = 1.0f;
        }
        CharSequence charSequence = exoCue.text;
        String text = charSequence != null ? charSequence.toString() : null;
        // Both the raw text and its escaped copy are passed, and both are null when the zd.Cue has
        // no text. The end time is fixed at 0.0, and the vertical type is converted through its
        // companion in the same way as the anchors.
        return new Cue(startTime, 0.0d, text, text != null ? escapeHtml(text) : null, exoCue.bitmap, exoCue.textAlignment, line, lineType, lineAnchor, position, positionAnchor, size, exoCue.bitmapHeight, exoCue.windowColorSet, exoCue.windowColor, Cue.VerticalType.Companion.fromValue(exoCue.verticalType));
    }
}
