/*
 * Parses an HLS image stream tag line into an ImageStreamResult. parseImageStreamInfo checks the
 * tag name and passes the getTagValue text to the manifest parser for attributes. It requires URI,
 * BANDWIDTH, CODECS and RESOLUTION, reads NAME and LANGUAGE optionally, and converts values
 * through parseInt, parseCodecs and parseResolution. Missing attributes and number or element
 * errors are caught and returned as a Failure with a source warning instead of propagating.
 */
package com.bitmovin.player.core.thumbnail;

import com.bitmovin.player.api.deficiency.SourceWarningCode;
import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.core.factory.HlsManifestParser;
import com.bitmovin.player.core.factory.Resolution;

import gn.n_2;

import hn.p_2;
import hn.v_2;

import lq.r_2;

import vn.k_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

public final class ImagePlaylistKt {
    /**
     * Parses each piece from splitByX as an int, so a non-numeric piece throws
     * NumberFormatException, then builds a Resolution from every adjacent pair of numbers.
     */
    public static final Resolution parseResolution(String value) {
        k_2.f(value, "<this>");
        List sizeStr = splitByX(value);
        ArrayList arrayList = new ArrayList(p_2.x(sizeStr, 10));
        Iterator it = sizeStr.iterator();
        while (it.hasNext()) {
            arrayList.add(Integer.valueOf(Integer.parseInt((String) it.next())));
        }
        // Pair each number with the one that follows it.
        Iterator numbers = arrayList.iterator();
        // For pieces "640" and "360" the only pair is (640, 360), giving one Resolution(640, 360);
        // a single piece such as "640" yields no pairs, and three pieces yield two overlapping
        // pairs.
        Iterable pair;
        if (!numbers.hasNext()) {
            pair = hn.x_2.h;
        } else {
            ArrayList pairList = new ArrayList();
            Object previous = numbers.next();
            while (numbers.hasNext()) {
                Object current = numbers.next();
                pairList.add(new n_2(previous, current));
                previous = current;
            }
            pair = pairList;
        }
        ArrayList arrayList2 = new ArrayList(p_2.x(pair, 10));
        Iterator it2 = pair.iterator();
        while (it2.hasNext()) {
            n_2 dimensions = (n_2) it2.next();
            int width = ((Number) dimensions.h).intValue();
            int height = ((Number) dimensions.i).intValue();
            arrayList2.add(new Resolution(width, height));
        }
        return (Resolution) v_2.k0(arrayList2);
    }

    public static final List splitByX(String str) {
        k_2.f(str, "<this>");
        return lq.v_2.a0(str, new String[]{  "x" }, 0, 6);
    }

    public static final String getTagValue(String str) {
        k_2.f(str, "<this>");
        return lq.v_2.m0(lq.v_2.g0(str, ":")).toString();
    }

   
    public static final ImageStreamResult parseImageStreamInfo(HlsManifestParser parserFromAvailableDependencies, String str) {
        k_2.f(parserFromAvailableDependencies, "<this>");
        k_2.f(str, "imageMediaPlaylistTag");
        // A line failing the tag check returns a Failure with UnsupportedCodecOrFormat, and no
        // attributes are parsed.
        if (!r_2.C(str, "#EXT-X-IMAGE-STREAM-INF", false)) {
            return new ImageStreamResult.Failure(new SourceEvent.Warning(SourceWarningCode.UnsupportedCodecOrFormat, "Not an image stream info tag."));
        }

        Map attributes = parserFromAvailableDependencies.parseAttributes(getTagValue(str));
        ImageStreamResult imageStreamResult = null;
        try {
            // Each MissingAttributeException is constructed while the argument list is built, but
            // it is thrown only when the lookup finds null; NAME and LANGUAGE are read straight
            // from the map and may be null.
            imageStreamResult = new ImageStreamResult.Success(new ImageStreamInfo(
                    getRequiredAttribute(attributes, "URI", new MissingAttributeException("URI")),
                    Integer.parseInt(getRequiredAttribute(attributes, "BANDWIDTH", new MissingAttributeException("BANDWIDTH"))),
                    parseCodecs(getRequiredAttribute(attributes, "CODECS", new MissingAttributeException("CODECS"))),
                    parseResolution(getRequiredAttribute(attributes, "RESOLUTION", new MissingAttributeException("RESOLUTION"))),
                    (String) attributes.get("NAME"),
                    (String) attributes.get("LANGUAGE")
            ));

        } catch (IllegalStateException | NumberFormatException | NoSuchElementException e) {
            // An exception without a message gets the fixed fallback text;
            // MissingAttributeException is caught here as an IllegalStateException.
            String str2 = e.getMessage();
            if (str2 == null) {
                str2 = "Image media track master playlist tag parsing exception";
            }
            return new ImageStreamResult.Failure(new SourceEvent.Warning(SourceWarningCode.ThumbnailParsingFailed, str2));
        }
        return imageStreamResult;
    }

   
    /**
     * Returns the present value after passing it through W and throws the supplied exception for a
     * null value; the catch sends whatever was thrown through rethrow, which is how an
     * Exception-typed parameter can be thrown without a throws clause.
     */
    private static final String getRequiredAttribute(Map map, String attributeKey, Exception exception) {
        try {
            String value = (String) map.get(attributeKey);
            if (value != null) {
                return lq.v_2.W(value);
            }
            throw exception;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    private static final List parseCodecs(String str) {
        // The start index is one past the position L returns for "=", so the character at that
        // position is left out of the codec text.
        String codecs = str.substring(lq.v_2.L(str, "=", 0, false, 6) + 1, lq.v_2.H(str) + 1);
        k_2.e(codecs, "this as java.lang.String\u2026ing(startIndex, endIndex)");
        List codecList = lq.v_2.a0(lq.v_2.m0(lq.v_2.W(codecs)).toString(),  new String[]{  "," }, 0, 6);
        return codecList;
    }

    // Rethrows any throwable without declaring it as a checked exception.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the same object is thrown unchanged; the RuntimeException
        // return type exists only so callers can write throw rethrow(...).
        throw (T) thrown;
    }
}
