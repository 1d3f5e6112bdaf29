package com.selrito.conferencenavigator;

import android.app.Application;

import androidx.startup.InitializationProvider;

import com.google.firebase.provider.FirebaseInitProvider;

import org.robolectric.Robolectric;

/**
 * Robolectric uses Test&lt;application class&gt; in place of the manifest's application. While
 * MainApplication is kept out of the build this is a plain Application, so tests run; once it is
 * in, this extends MainApplication and stops Koin after each test (each test starts the app anew).
 * Android creates the manifest's providers (Firebase, App Startup: WorkManager, process lifecycle)
 * before the application's onCreate; Robolectric does not, so this does.
 */
public class TestMainApplication extends Application {
    @Override
    public void onCreate() {
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.xomodigital.selrito.firebaseinitprovider");
        Robolectric.setupContentProvider(InitializationProvider.class, "com.xomodigital.selrito.androidx-startup");
        super.onCreate();
    }
}
