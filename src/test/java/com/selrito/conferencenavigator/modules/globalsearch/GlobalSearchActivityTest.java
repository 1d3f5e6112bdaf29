package com.selrito.conferencenavigator.modules.globalsearch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.xomodigital.selrito.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.agenda.callbacks.AgendaRepository;
import app.repository.TestBackend;

/**
 * Global search screen: a signed-in user's search text shows the count of what it found (the
 * stand-in's "Opening Keynote" session).
 */
@RunWith(RobolectricTestRunner.class)
public class GlobalSearchActivityTest {
    @Test
    public void aSearchTextShowsTheSessionFound() throws Exception {
        String baseUrl = TestBackend.start();
        try {
            AgendaRepository agenda = KoinJavaComponent.get(AgendaRepository.class);
            TestBackend.signIn(agenda);
            // The app syncs off the main thread (SyncWorker); its Room database refuses main-thread access.
            java.util.concurrent.ExecutorService io = java.util.concurrent.Executors.newSingleThreadExecutor();
            assertTrue(io.submit(() -> agenda.syncAllConferences(true, true)).get());
            assertTrue(io.submit(() -> agenda.syncAgenda(1001, true, true, null)).get());
            io.shutdown();
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), GlobalSearchActivity.class).putExtra("CONFERENCE_ID", 1001L)
                    .putExtra("CONFERENCE_CODE", "NSS30").putExtra("SEARCH_TERM", "Keynote").putExtra("NATIVE_SEARCH", true);
            Activity activity = Robolectric.buildActivity(GlobalSearchActivity.class, intent).setup().get();
            for (int i = 0; i < 40; i++) {
                Thread.sleep(25);
                ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            }
            assertEquals("Keynote", ((TextView) activity.findViewById(R.id.txt_search_term)).getText().toString());
            assertEquals("1 Result", ((TextView) activity.findViewById(R.id.txt_number_result)).getText().toString());
        } finally {
            backend.BackendStub.stop(baseUrl);
        }
    }
}
