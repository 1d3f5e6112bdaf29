/*
 * Maps a media URL to a SourceType by its file extension. It tests the HLS, DASH, progressive and
 * Smooth patterns in that order and throws IllegalArgumentException when none matches.
 */
package com.bitmovin.player.core.factory;

import com.bitmovin.player.api.source.SourceType;

import java.util.regex.Pattern;

public final class SourceTypeDetector {
    public static final SourceType detectSourceType(String url) {
        vn.k_2.f(url, "url");
        // all patterns are case-insensitive and allow a trailing query string
        Pattern hlsPattern = Pattern.compile("\\.m3u8($|\\?.*$)", 2);
        Pattern dashPattern = Pattern.compile("\\.mpd($|\\?.*$)", 2);
        Pattern progressivePattern = Pattern.compile("\\.(mp4|webm)($|\\?.*$)", 2);
        // Smooth also accepts a /Manifest suffix, as in "video.ism/Manifest", optionally followed
        // by a query.
        Pattern smoothPattern = Pattern.compile("\\.(ism|ismc)($|(/Manifest($|\\?.*$)|\\?.*$))", 2);
        SourceType type;
        // Each extension must end the string or be followed by ?, and the first pattern in order
        // wins, so "a.mpd?x=.m3u8" is reported as Hls.
        if (hlsPattern.matcher(url).find()) {
            type = SourceType.Hls;
        } else if (dashPattern.matcher(url).find()) {
            type = SourceType.Dash;
        } else if (progressivePattern.matcher(url).find()) {
            type = SourceType.Progressive;
        } else {
            if (!smoothPattern.matcher(url).find()) {
                throw new IllegalArgumentException(androidx.appcompat.view.a_2.c("Could not detect source type of provided URL: ",
                        url));
            }
            type = SourceType.Smooth;
        }
        return type;
    }
}
