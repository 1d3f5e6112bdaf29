package com.selrito.conferencenavigator.modules.agenda;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.koin.java.KoinJavaComponent;
import org.robolectric.shadows.ShadowLooper;

import app.agenda.callbacks.AgendaRepository;
import app.repository.TestBackend;

/** Test support for the agenda, feedback and notes screens. */
public final class Screens {
    /** Signs in as the stand-in's user and syncs the conferences and conference 1001's agenda, off the main thread as SyncWorker does. */
    public static AgendaRepository signInAndSync() throws Exception {
        AgendaRepository agenda = KoinJavaComponent.get(AgendaRepository.class);
        TestBackend.signIn(agenda);
        ExecutorService io = Executors.newSingleThreadExecutor();
        assertTrue(io.submit(() -> agenda.syncAllConferences(true, true)).get());
        assertTrue(io.submit(() -> agenda.syncAgenda(1001, true, true, null)).get());
        io.shutdown();
        return agenda;
    }

    /** The device is online: its active network has capabilities (Robolectric's has none, which the app reads as offline). */
    public static void online() {
        android.net.ConnectivityManager manager = org.robolectric.RuntimeEnvironment.getApplication().getSystemService(android.net.ConnectivityManager.class);
        android.net.NetworkCapabilities capabilities = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance();
        org.robolectric.Shadows.shadowOf(capabilities).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET);
        org.robolectric.Shadows.shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
    }

    /** [query]'s answer, asked off the main thread (the app's Room database refuses main-thread queries). */
    public static <T> T offMain(java.util.concurrent.Callable<T> query) throws Exception {
        ExecutorService io = Executors.newSingleThreadExecutor();
        try {
            return io.submit(query).get();
        } finally {
            io.shutdown();
        }
    }

    /** Runs the main looper (and lets the app's background work go on) until [done], for at most 10 s. */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
    }

    /** The texts of the text views shown under [view]. */
    public static List<String> shownTexts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    /** The first shown view under [view] whose text is [text], or null. */
    public static View withText(View view, String text) {
        if (!view.isShown()) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) return;
        if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
    }
}
