package com.selrito.conferencenavigator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.ProcessLifecycleOwner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.util2.PreferencesManager;
import kotlin.jvm.internal.Reflection;

/**
 * Job 1, app start: the runner starts the manifest's MainApplication (TestMainApplication extends
 * it). Its onCreate made the install id and started Koin; on coming to the foreground, a device
 * language other than the one cached at the last run restarts the app at StartupActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class MainApplicationTest {
    @Test
    public void languageChangedSinceLastRunRestartsAtStartup() {
        Application app = RuntimeEnvironment.getApplication();
        PreferencesManager prefs = (PreferencesManager) GlobalContext.INSTANCE.get().get(Reflection.getOrCreateKotlinClass(PreferencesManager.class), null, null);
        assertFalse(prefs.getString("API_UUID").isEmpty());

        prefs.appLevelPrefs.edit().putString("LAST_LANGUAGE_KEY", "xx").commit();
        ((LifecycleEventObserver) app).onStateChanged(ProcessLifecycleOwner.get(), Lifecycle.Event.ON_START);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals("com.selrito.conferencenavigator.StartupActivity", next.getComponent().getClassName());
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }
}
