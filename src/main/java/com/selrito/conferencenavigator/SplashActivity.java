/*
 * Shows the splash layout, clears the log directory, enables push notifications once the
 * onboarding terms were accepted, and identifies a known user to Dynatrace. It then schedules
 * SplashNavigationTask on the main looper after 500 ms, unless the user is logged in with a
 * pending MC_ACTION, in which case that action is only removed. Every onRestart schedules the task
 * again.
 */
package com.selrito.conferencenavigator;

import app.common.LogDirectory;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.PreferenceManager;
import androidx.room.SplashNavigationTask;

import com.urbanairship.UAirship;
import com.xomodigital.selrito.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlin.jvm.internal.Intrinsics;

import com.dynatrace.android.agent.Dynatrace;

import app.util2.ApiEndpoints;
import app.util2.AppUtilsKt;
import app.util2.PreferencesManager;

/**
 * Activity for splashscreen
 *
 */
public final class SplashActivity extends AppCompatActivity {

    public static final int NO_FLAGS;

    /**
     * SYNCHRONIZED resolves the preferences once even if several threads ask first, and later
     * calls return the same instance.
     */
    public final Lazy sessionLazy = LazyKt.lazy(
            LazyThreadSafetyMode.SYNCHRONIZED,
            new SessionInitializer(this)
    );

    static {
        NO_FLAGS = 0;
    }

    public final PreferencesManager getSession() {
        return (PreferencesManager) sessionLazy.getValue();
    }

    @SuppressLint({"SourceLockedOrientationActivity"})
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        if (getResources().getBoolean(R.bool.portrait_only)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }

        LogDirectory logDirectory = new LogDirectory(this);
        logDirectory.clear();

        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(getSession().context);
        if (defaultSharedPreferences.getBoolean("ONBOARDING_TERMS_ACCEPTED", false)) {
            UAirship.shared().getPushManager().setUserNotificationsEnabled(true);
        }
        
        String userId = getSession().getUserId();
        // An empty id or "-1" is treated as no user and is not sent to Dynatrace.
        if (!userId.isEmpty() && !Intrinsics.areEqual(userId, "-1")) {
            Dynatrace.identifyUser(userId);
        }
        ApiEndpoints.isDebugLogging = AppUtilsKt.isNetworkAvailable(this);

        String mcAction = getSession().getString("MC_ACTION");

        // In this branch onCreate schedules no navigation task.
        if (getSession().isLoggedIn() && mcAction.length() != 0) {
            getSession().removeMcAction();
        } else {
            new Handler(Looper.getMainLooper()).postDelayed(
                    new SplashNavigationTask(this, 1),
                    500L
            );
        }
    }

    @Override
    public final void onRestart() {
        super.onRestart();
        // Runs after each return from the stopped state, independent of the branch taken in
        // onCreate.
        new Handler(Looper.getMainLooper()).postDelayed(
                new SplashNavigationTask(this, 1),
                500L
        );
    }
}
