package com.selrito.conferencenavigator;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.startup.InitializationProvider;

import com.google.firebase.provider.FirebaseInitProvider;

import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;

/**
 * Robolectric uses Test&lt;application class&gt; in place of the manifest's application: the real
 * MainApplication, which stops Koin after each test (each test starts the app anew).
 * Android creates the manifest's providers (Firebase, App Startup: WorkManager, process lifecycle)
 * before the application's onCreate; Robolectric does not, so this does. A process starts with no
 * activity started, but the process lifecycle is one object for all tests (it follows only the
 * first test's activities): it is put back to CREATED, or MainApplication would be told ON_START
 * in the middle of its onCreate.
 */
public class TestMainApplication extends MainApplication {
    @Override
    public void onCreate() {
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.xomodigital.selrito.firebaseinitprovider");
        Robolectric.setupContentProvider(InitializationProvider.class, "com.xomodigital.selrito.androidx-startup");
        ((LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle()).setCurrentState(Lifecycle.State.CREATED);
        super.onCreate();
    }

    @Override
    public void onTerminate() {
        ProcessLifecycleOwner.get().getLifecycle().removeObserver(this);
        GlobalContext.INSTANCE.stopKoin();
        super.onTerminate();
    }
}
