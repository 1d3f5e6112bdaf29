/*
 * Checks the splash screen's timing on Robolectric's paused main looper. The clock is moved by
 * hand, first to just short of the delay and then up to it, so the handoff must fall between 400
 * and 500 ms after setup.
 */
package com.selrito.conferencenavigator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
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
 * finishes.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    @Test
    public void splashOpensStartupAfterHalfASecond() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Idling 400 ms runs only the tasks due by then; a delay shorter than that would fail the
        // next two asserts.
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());

        // The clock now totals 500 ms, so the posted start has come due.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals("com.selrito.conferencenavigator.StartupActivity", next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
