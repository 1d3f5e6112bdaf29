/*
 * Builds the user agent string for offline downloads by passing the context and the app_name
 * string resource to u0_2.L, returning its result.
 */
package com.bitmovin.player.core.download2;

import android.content.Context;

import com.bitmovin.player.core.R;

import ne.u0_2;

import vn.k_2;

public final class OfflineUserAgent {
    public static final String getUserAgent(Context context) {
        k_2.f(context, "context");
        String string = u0_2.L(context, context.getString(R.string.app_name));
        k_2.e(string, "getUserAgent(context, co\u2026tring(R.string.app_name))");
        return string;
    }
}
