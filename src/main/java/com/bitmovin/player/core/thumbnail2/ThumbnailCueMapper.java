/*
 * Turns one decoded cue into a Thumbnail whose image URI, region and times come from the cue's
 * text and timing. Cues whose text is null, or is accepted by v_2.N, yield null. The text is cut
 * with the "#" delimiter into an image reference and metadata, and metadata containing "="
 * supplies letter names and comma-cut values for x, y, width and height. A relative image
 * reference is appended to a base URI built from the track URL.
 */
package com.bitmovin.player.core.thumbnail2;

import android.net.Uri;

import com.bitmovin.player.api.media.thumbnail.Thumbnail;
import com.bitmovin.player.core.factory.BitrateUtils;
import com.bitmovin.player.core.factory.UrlConverters;

import app.util.m_2;

import gn.Pair;

import hn.p_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import lq.q_2;
import lq.v_2;

import vn.Intrinsics;

public final class ThumbnailCueMapper {
    private static final Thumbnail parseCue(ie.e_2 cueInfo, String url) {
        CharSequence text = cueInfo.a.h;
        int index = 0;
        if (text == null || v_2.N(text)) {
            return null;
        }

        String cuePayload = String.valueOf(cueInfo.a.h);
        List payloadParts = hn.v_2.g0(v_2.a0(cuePayload, new String[]{"#"}, 2, 2), m_2.k(""));
        String imageUrl = (String) payloadParts.get(0);
        String metadata = (String) payloadParts.get(1);
        // Any coordinate the metadata does not set stays -1, and all four stay -1 when the
        // metadata has no "=".
        int x = -1;
        int y = -1;
        int width = -1;
        int height = -1;
        if (v_2.D(metadata, "=", false)) {
            List metadataParts = v_2.a0(metadata, new String[]{"="}, 2, 2);
            String names = (String) metadataParts.get(0);
            String values = (String) metadataParts.get(1);
            // Names are lowercased with the default locale, so uppercase letters such as "XYWH"
            // still match the checks below.
            Locale locale = Locale.getDefault();
            Intrinsics.e(locale, "getDefault()");
            String lowerNames = names.toLowerCase(locale);
            Intrinsics.e(lowerNames, "this as java.lang.String).toLowerCase(locale)");
            char[] nameChars = lowerNames.toCharArray();
            Intrinsics.e(nameChars, "this as java.lang.String).toCharArray()");
            Iterable valueParts = v_2.a0(values, new String[]{","}, 0, 6);
            int length = nameChars.length;

            // Each name character (x, y, w, h) is paired with the value at the same position
            ArrayList<Pair> pairs = new ArrayList<>(Math.min(p_2.x(valueParts, 10), length));
            for (Object value : valueParts) {
                if (index >= length) {
                    break;
                }
                Character name = nameChars[index];
                pairs.add(new Pair(name, value));
                index++;
            }

            // Given names "xywh" and pieces "0", "0", "160", "90", this sets x=0, y=0, width=160
            // and height=90. Letters other than x, y, w and h are ignored, a piece for which q_2.m
            // gives null leaves its field unchanged, and a repeated letter overwrites the earlier
            // value.
            for (Pair pair : pairs) {
                char name = (Character) pair.h;
                Number number = q_2.m((String) pair.i);
                if (number != null) {
                    int value = number.intValue();
                    if (name == 'x') {
                        x = value;
                    } else if (name == 'y') {
                        y = value;
                    } else if (name == 'w') {
                        width = value;
                    } else if (name == 'h') {
                        height = value;
                    }
                }
            }
        }

        double startTime = BitrateUtils.toSeconds(cueInfo.b);
        double endTime = BitrateUtils.toSeconds(cueInfo.c);
        Uri imageUri = UrlConverters.toUri(imageUrl);
        Intrinsics.e(imageUri, "url.toUri()");
        Uri baseUri = UrlConverters.toUri(v_2.k0(url, "/", url));
        Intrinsics.e(baseUri, "trackUri.substringBeforeLast(\"/\").toUri()");
        imageUri = resolveUri(imageUri, baseUri);
        return new Thumbnail(startTime, endTime, x, y, width, height, imageUri, cuePayload);
    }

    /**
     * An absolute uri is returned as it is; otherwise its full string is appended as one path
     * segment to other through the Uri builder.
     */
    private static final Uri resolveUri(Uri uri, Uri other) {
        if (!uri.isAbsolute()) {
            uri = other.buildUpon().appendPath(uri.toString()).build();
            Intrinsics.e(uri, "baseUri.buildUpon().appe\u2026(this.toString()).build()");
        }

        return uri;
    }

    public static final Thumbnail create(ie.e_2 cueInfo, String url) {
        return parseCue(cueInfo, url);
    }
}
