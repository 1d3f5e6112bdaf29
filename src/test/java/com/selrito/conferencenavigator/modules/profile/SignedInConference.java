package com.selrito.conferencenavigator.modules.profile;

import static org.junit.Assert.assertTrue;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.koin.java.KoinJavaComponent;
import org.robolectric.shadows.ShadowLooper;

import app.agenda.callbacks.AgendaRepository;
import app.repository.TestBackend;

/**
 * Test support: the backend stand-in started, ada@example.com signed in through the app's own
 * repository, and conference 1001 (NSS30: sessions, exhibitors, speakers, tags) synced off the main thread as the app's SyncWorker does.
 */
public final class SignedInConference {
    /** Returns the stand-in's base URL (stop it with backend.BackendStub.stop). */
    public static String start() throws Exception {
        String baseUrl = TestBackend.start();
        AgendaRepository agenda = KoinJavaComponent.get(AgendaRepository.class);
        TestBackend.signIn(agenda);
        ExecutorService io = Executors.newSingleThreadExecutor();
        try {
            assertTrue(io.submit(() -> agenda.syncAllConferences(true, true)).get());
            assertTrue(io.submit(() -> agenda.syncAgenda(1001, true, true, null)).get());
            assertTrue(io.submit(() -> agenda.syncBravano(1001, true)).get());
            assertTrue(io.submit(() -> agenda.syncSpeakers(1001, true)).get());
            assertTrue(io.submit(() -> agenda.syncTags(1001, true)).get());
        } finally {
            io.shutdown();
        }
        return baseUrl;
    }

    /** The texts a row shows, in order. */
    public static java.util.List<String> texts(android.view.View view) {
        java.util.List<String> out = new java.util.ArrayList<>();
        if (view instanceof android.widget.TextView) out.add(((android.widget.TextView) view).getText().toString());
        if (view instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) out.addAll(texts(((android.view.ViewGroup) view).getChildAt(i)));
        return out;
    }

    /** Taps the view under root that shows text (the touch lands on it, or on the clickable row holding it). */
    public static void tap(android.view.View root, String text) {
        android.view.View found = find(root, text);
        if (found == null) throw new AssertionError("Nothing shows " + text);
        while (!found.isClickable() && found.getParent() instanceof android.view.View) found = (android.view.View) found.getParent();
        found.performClick();
    }

    private static android.view.View find(android.view.View view, String text) {
        if (view instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) view).getText())) return view;
        if (view instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                android.view.View found = find(((android.view.ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
    }

    /** Runs the main looper (and lets the app's background work go on) until done, for at most 8 s. */
    public static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
    }
}
