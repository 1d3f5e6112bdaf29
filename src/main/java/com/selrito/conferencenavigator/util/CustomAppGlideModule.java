package com.selrito.conferencenavigator.util;

import android.content.Context;
import android.util.Log;

import com.bumptech.glide.d_2;

import e4.h_2;

import p4.a_2;

public final class CustomAppGlideModule extends a_2 {
    /**
     * Sets a custom log level for Glide and limits the cache size.
     *
     * @param context application context
     * @param builder Glide builder instance
     */
    @Override
    public final void a(Context context, d_2 builder) {
        // android.util.Log severity level constant
        builder.l = Log.ERROR;

        // 20971520 bytes is 20 * 1024 * 1024, the size handed to the cache object assigned to
        // builder.f.
        int cacheSize = 20971520; // 20MB
        builder.f = new h_2(cacheSize);
    }
}
