package com.selrito.conferencenavigator.util;

import static org.junit.Assert.assertEquals;

import android.util.Log;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideContext;
import com.bumptech.glide.load.engine.cache.LruResourceCache;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Glide finds the app's module through the class its annotation processor generates and runs with
 * its options: errors-only logging and a 20 MB memory cache.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomAppGlideModuleTest {
    @Test
    public void glideRunsWithTheAppsOptions() throws Exception {
        Glide glide = Glide.get(RuntimeEnvironment.getApplication());
        assertEquals(20L * 1024 * 1024, ((LruResourceCache) field(glide, "memoryCache")).getMaxSize());
        assertEquals(Log.ERROR, ((GlideContext) field(glide, "glideContext")).getLogLevel());
    }

    private static Object field(Object owner, String name) throws Exception {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }
}
