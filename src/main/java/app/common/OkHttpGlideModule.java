package app.common;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;

import kotlin.jvm.internal.Intrinsics;

import java.io.InputStream;
import java.util.concurrent.TimeUnit;

/**
 * Glide module that routes stream loading for URLs through a customised OkHttp client.
 */
public final class OkHttpGlideModule extends p4.d_2 {
    @Override
    public final void b(Context context, Glide glide, Registry registry) {
        Intrinsics.checkNotNullParameter(glide, "glide");
        gr.b0_2.a_2 builder = new gr.b0_2.a_2();
        TimeUnit timeUnit = TimeUnit.SECONDS;
        // Both configured timeouts are 15 seconds.
        builder.f(15L, timeUnit);
        builder.d(15L, timeUnit);
        // Registering for InputStream makes network image fetches go through this client.
        registry.j(InputStream.class, new OkHttpUrlLoader.Factory(new gr.b0_2(builder)));
    }
}
