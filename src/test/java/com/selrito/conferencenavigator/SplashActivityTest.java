package com.selrito.conferencenavigator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * Job 2, splash: the launcher shows activity_splash, then after 500 ms opens StartupActivity and
 * finishes. Skipped while the start path is kept out of the build (README).
 */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    @Test
    public void splashOpensStartupAfterHalfASecond() {
        Class<? extends Activity> splashClass = StartupActivityTest.activity("com.selrito.conferencenavigator.SplashActivity");
        assumeTrue("SplashActivity is not in the build yet", splashClass != null && StartupActivityTest.appIsMainApplication());
        Activity splash = Robolectric.buildActivity(splashClass).setup().get();
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());

        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals("com.selrito.conferencenavigator.StartupActivity", next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
