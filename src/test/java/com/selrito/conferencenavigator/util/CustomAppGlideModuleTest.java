/*
 * Gets the Glide singleton for the Robolectric application and reads its private fields by
 * reflection. It checks the memory cache size and the log level. It also checks that exactly one
 * model loader handles a GlideUrl, and that this loader's client is an OkHttpClient with a
 * 15-second read timeout.
 */
package com.selrito.conferencenavigator.util;

import static org.junit.Assert.assertEquals;

import android.util.Log;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideContext;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.engine.cache.LruResourceCache;

import java.lang.reflect.Field;
import java.util.List;

import okhttp3.OkHttpClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Glide finds the app's modules through the class its annotation processor generates and runs with
 * their options: errors-only logging, a 20 MB memory cache, and images fetched through the app's
 * OkHttp client.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomAppGlideModuleTest {
    @Test
    public void glideRunsWithTheAppsOptions() throws Exception {
        Glide glide = Glide.get(RuntimeEnvironment.getApplication());
        // 20L * 1024 * 1024 is 20,971,520 bytes; the long literal keeps the product a long, to
        // match getMaxSize.
        assertEquals(20L * 1024 * 1024, ((LruResourceCache) field(glide, "memoryCache")).getMaxSize());
        assertEquals(Log.ERROR, ((GlideContext) field(glide, "glideContext")).getLogLevel());
        List<ModelLoader<GlideUrl, ?>> loaders = glide.getRegistry().getModelLoaders(new GlideUrl("https://example.org/a.png"));
        // A single loader, whose client field casts to OkHttpClient, shows that the OkHttp loader
        // is the only one Glide would use for this URL.
        assertEquals(1, loaders.size());
        assertEquals(15_000, ((OkHttpClient) field(loaders.get(0), "client")).readTimeoutMillis());
    }

    /**
     * Looks only at fields declared on owner's runtime class, so a field inherited from a
     * superclass throws NoSuchFieldException; the names must match Glide's private fields.
     */
    private static Object field(Object owner, String name) throws Exception {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }
}
