package com.selrito.conferencenavigator.util;

import android.content.Context;
import android.util.Log;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.annotation.Excludes;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.integration.okhttp3.OkHttpLibraryGlideModule;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.module.AppGlideModule;

// The app's own OkHttp module (app.common.OkHttpGlideModule, 15 s timeouts) takes the stock one's place.
@Excludes(OkHttpLibraryGlideModule.class)
@GlideModule
public final class CustomAppGlideModule extends AppGlideModule {
    /**
     * Sets a custom log level for Glide and limits the cache size.
     *
     * @param context application context
     * @param builder Glide builder instance
     */
    @Override
    public final void applyOptions(Context context, GlideBuilder builder) {
        // android.util.Log severity level constant
        builder.setLogLevel(Log.ERROR);

        // 20971520 bytes is 20 * 1024 * 1024, the size of Glide's memory cache.
        int cacheSize = 20971520; // 20MB
        builder.setMemoryCache(new LruResourceCache(cacheSize));
    }
}
