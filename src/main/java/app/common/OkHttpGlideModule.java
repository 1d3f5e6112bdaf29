/*
 * Glide module that replaces Glide's GlideUrl to InputStream loader with one backed by an OkHttp
 * client, so network image fetches go through OkHttp.
 */
package app.common;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.LibraryGlideModule;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.OkHttpClient;

import java.io.InputStream;
import java.util.concurrent.TimeUnit;

@GlideModule
public final class OkHttpGlideModule extends LibraryGlideModule {
    @Override
    public final void registerComponents(Context context, Glide glide, Registry registry) {
        Intrinsics.checkNotNullParameter(glide, "glide");
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        TimeUnit timeUnit = TimeUnit.SECONDS;
        // Read and connect timeouts are both 15 seconds; a load that exceeds either fails instead
        // of waiting longer.
        builder.readTimeout(15L, timeUnit);
        builder.connectTimeout(15L, timeUnit);
        // replace removes the loaders registered for this model and data pair before adding this
        // one.
        registry.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(builder.build()));
    }
}
