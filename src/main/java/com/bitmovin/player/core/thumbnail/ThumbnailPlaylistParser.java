/*
 * Helpers for turning an image playlist into thumbnails. Tag lines are parsed into a duration, a
 * playlist type code or an ImageTile. Each segment is then expanded by createThumbnails into one
 * or more Thumbnail entries whose image URI is resolved against a base URI. The private helpers
 * are reached from outside through the public static access bridges at the end.
 */
package com.bitmovin.player.core.thumbnail;

import android.net.Uri;

import com.bitmovin.player.api.media.thumbnail.Thumbnail;
import com.bitmovin.player.core.factory.HlsManifestParser;
import com.bitmovin.player.core.factory.Resolution;
import com.bitmovin.player.core.factory.UrlConverters;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class ThumbnailPlaylistParser {
    private static final double parseDecimal(String str) {
        // Passes the line through helper calls with a comma separator, extracts the tag value and
        // parses it as a double; a non-numeric value throws NumberFormatException.
        return Double.parseDouble(ImagePlaylistKt.getTagValue((String) hn.v_2.Q(lq.v_2.a0(str, new String[]{","}, 0, 6))));
    }

    private static final int parsePlaylistTypeValue(String str) {
        String tagValue = ImagePlaylistKt.getTagValue(str);
        // VOD maps to 1, EVENT to 2, and any other value to 0.
        return Intrinsics.areEqual(tagValue, "VOD") ? 1 : Intrinsics.areEqual(tagValue, "EVENT") ? 2 : 0;
    }

    private static final Uri resolveUri(Uri uri, Uri uri2) {
        // An absolute URI is returned unchanged; a relative one keeps the base's scheme and
        // authority, appends its encoded path to the base path and takes its own query and
        // fragment, so base path /a/b with c.jpg?x=1 gives /a/b/c.jpg?x=1.
        return !uri.isAbsolute() ? uri2.buildUpon().appendEncodedPath(uri.getEncodedPath()).encodedQuery(uri.getEncodedQuery()).encodedFragment(uri.getEncodedFragment()).build() : uri;
    }

    public static final double parseDuration(String str) {
        return parseDecimal(str);
    }

    private static final Uri getDirectory(Uri uri) {
        String url = uri.toString();
        Intrinsics.checkNotNullExpressionValue(url, "getDirectory$lambda$4");
        int lastIndexOf = lq.v_2.P(url, "/", 0, 6);
        // When the separator search gives a negative index, the result is built from an empty
        // string rather than from the URL.
        return UrlConverters.toUri(lastIndexOf < 0 ? "" : lq.v_2.e0(url, new ao.h_2(0, lastIndexOf)));
    }

    private static final List<Thumbnail> createThumbnails(Segment segment, Resolution resolution, Uri uri2) {
        // Gap segments skip URI resolution and return a shared constant instead of a freshly built
        // list.
        if (segment.isGap()) {
            return hn.x_2.h;
        }
        ArrayList arrayList = new ArrayList();
        Uri uri3 = UrlConverters.toUri(segment.getUri());
        Intrinsics.checkNotNullExpressionValue(uri3, "uri.toUri()");
        Uri resolveUri = resolveUri(uri3, uri2);
        // A tiled segment is cut into one thumbnail per grid cell, rows (layout second) in the
        // outer loop and columns (layout first) in the inner; each crop offset is tile width times
        // column and tile height times row.
        if (segment.getTile() != null) {
            double d = 0.0d;
            int intValue = segment.getTile().getLayout().getSecond().intValue();
            for (int i = 0; i < intValue; i++) {
                int intValue2 = segment.getTile().getLayout().getFirst().intValue();
                for (int i2 = 0; i2 < intValue2; i2++) {
                    double startTime = segment.getStartTime() + d;
                    double startTime2 = segment.getStartTime() + d + segment.getTile().getDuration();
                    int width = segment.getTile().getResolution().getWidth() * i2;
                    int height = segment.getTile().getResolution().getHeight() * i;
                    int width2 = segment.getTile().getResolution().getWidth();
                    int height2 = segment.getTile().getResolution().getHeight();
                    Intrinsics.checkNotNullExpressionValue(resolveUri, "thumbnailUri");
                    String uri4 = resolveUri.toString();
                    Intrinsics.checkNotNullExpressionValue(uri4, "thumbnailUri.toString()");
                    arrayList.add(new Thumbnail(startTime, startTime2, width, height, width2, height2, resolveUri, uri4));
                    d += segment.getTile().getDuration();
                    // Stops once accumulated tile time reaches the segment duration: start 10,
                    // duration 5, tile 2, layout 3x2 gives 10-12, 12-14 and 14-16 in row 0, then
                    // offset 6 is at least 5 and row 1 is never emitted.
                    if (d >= segment.getDuration()) {
                        return arrayList;
                    }
                }
            }
            return arrayList;
        }
        // An untiled segment yields a single thumbnail covering the whole segment, cropped from
        // the origin at the resolution passed in.
        double startTime3 = segment.getStartTime();
        double startTime4 = segment.getStartTime() + segment.getDuration();
        int width3 = resolution.getWidth();
        int height3 = resolution.getHeight();
        Intrinsics.checkNotNullExpressionValue(resolveUri, "thumbnailUri");
        String uri5 = resolveUri.toString();
        Intrinsics.checkNotNullExpressionValue(uri5, "thumbnailUri.toString()");
        arrayList.add(new Thumbnail(startTime3, startTime4, 0, 0, width3, height3, resolveUri, uri5));
        return arrayList;
    }

    private static final ImageTile parseTileInfo(HlsManifestParser hlsManifestParser, String str) {
        Map<String, String> parseAttributes = hlsManifestParser.parseAttributes(ImagePlaylistKt.getTagValue(str));
        // RESOLUTION, LAYOUT and DURATION are all required; a missing RESOLUTION, or one
        // parseResolution cannot read, throws MissingAttributeException for RESOLUTION.
        String str2 = parseAttributes.get("RESOLUTION");
        if (str2 != null) {
            Resolution parseResolution = ImagePlaylistKt.parseResolution(str2);
            if (parseResolution != null) {
                String str3 = parseAttributes.get("LAYOUT");
                if (str3 != null) {
                    List<String> splitByX = ImagePlaylistKt.splitByX(str3);
                    // The layout pair is built from two entries of the splitByX result parsed as
                    // integers; a non-integer part throws NumberFormatException.
                    Pair<Integer, Integer> layout = new Pair<>(Integer.valueOf(Integer.parseInt(hn.v_2.Q(splitByX))), Integer.valueOf(Integer.parseInt(hn.v_2.Z(splitByX))));
                    String str4 = parseAttributes.get("DURATION");
                    if (str4 != null) {
                        return new ImageTile(parseResolution, layout, Double.parseDouble(str4));
                    }
                    throw new MissingAttributeException("DURATION");
                }
                throw new MissingAttributeException("LAYOUT");
            }
            throw new MissingAttributeException("RESOLUTION");
        }
        throw new MissingAttributeException("RESOLUTION");
    }

    /**
     * Public static bridges expose the private helpers to code outside this class.
     */
    public static final Uri access$getDirectory(Uri uri) {
        return getDirectory(uri);
    }

    public static final Uri access$resolveUri(Uri uri, Uri uri2) {
        return resolveUri(uri, uri2);
    }

    public static final ImageTile access$parseTileInfo(HlsManifestParser hlsManifestParser, String str) {
        return parseTileInfo(hlsManifestParser, str);
    }

    public static final List access$createThumbnails(Segment segment, Resolution resolution, Uri uri) {
        return createThumbnails(segment, resolution, uri);
    }

    public static final int access$parsePlaylistTypeValue(String str) {
        return parsePlaylistTypeValue(str);
    }
}
