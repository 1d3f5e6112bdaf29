package com.selrito.conferencenavigator;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.startup.InitializationProvider;
import androidx.work.Configuration;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import com.google.firebase.provider.FirebaseInitProvider;

import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;

/**
 * Robolectric uses Test&lt;application class&gt; in place of the manifest's application: the real
 * MainApplication, which stops Koin after each test (each test starts the app anew).
 * Android creates the manifest's providers (Firebase, App Startup: WorkManager, process lifecycle)
 * before the application's onCreate; Robolectric does not, so this does (WorkManager anew for each
 * test's application).
 */
public class TestMainApplication extends MainApplication {
    @Override
    public void onCreate() {
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.xomodigital.selrito.firebaseinitprovider");
        Robolectric.setupContentProvider(InitializationProvider.class, "com.xomodigital.selrito.androidx-startup");
        // App Startup (a process singleton) initializes WorkManager once, on the first test's
        // application; each test's application gets its own, as a new process would.
        try {
            java.lang.reflect.Field defaultInstance = WorkManagerImpl.class.getDeclaredField("sDefaultInstance");
            defaultInstance.setAccessible(true);
            defaultInstance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        WorkManagerImpl.setDelegate(null);
        WorkManager.initialize(this, new Configuration.Builder().build());
        super.onCreate();
    }

    @Override
    public void onTerminate() {
        ProcessLifecycleOwner.get().getLifecycle().removeObserver(this);
        // App Startup (AppInitializer, a process singleton) sets the process lifecycle up once, on the
        // first test's application: a first test that left its activities started would hand every later
        // application an ON_START inside its onCreate, which a new process never sees. Back to created.
        ((LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle()).setCurrentState(Lifecycle.State.CREATED);
        GlobalContext.INSTANCE.stopKoin();
        super.onTerminate();
    }
}
