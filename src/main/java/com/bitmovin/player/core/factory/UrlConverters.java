/*
 * Turns a string into an android.net.Uri or a java.net.URL.
 */
package com.bitmovin.player.core.factory;

import android.net.Uri;

import java.net.MalformedURLException;
import java.net.URL;

public final class UrlConverters {
    public static final Uri toUri(String str) {
        vn.k_2.f(str, "<this>");
        Uri parse = Uri.parse(str);
        return parse;
    }

    public static final URL toUrl(String str) throws MalformedURLException {
        vn.k_2.f(str, "<this>");
        // Throws MalformedURLException when no protocol is given or the protocol is unknown,
        // whereas Uri.parse in toUri does not validate.
        return new URL(str);
    }
}
