package com.selrito.conferencenavigator.modules.conference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selrito.conferencenavigator.modules.home.HomeActivity;
import com.xomodigital.selrito.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.agenda.callbacks.AgendaRepository;
import app.data.ConferenceSyncRepository;
import app.repository.TestBackend;

/**
 * The conference list after sign-in and sync: "My conferences" shows the stand-in user's
 * registered conferences (1001, 1003) as upcoming, with no offline banner; a click on one opens
 * its home screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ConferenceListActivityTest {
    @Test
    public void listsTheRegisteredConferencesAndOpensOne() throws Exception {
        String baseUrl = TestBackend.start();
        try {
            AgendaRepository agenda = KoinJavaComponent.get(AgendaRepository.class);
            TestBackend.signIn(agenda);
            ConferenceSyncRepository sync = KoinJavaComponent.get(ConferenceSyncRepository.class);
            // Off the main thread, as the app syncs; the registrations as the start screen fetches them after sign-in.
            ExecutorService io = Executors.newSingleThreadExecutor();
            assertTrue(io.submit(() -> agenda.syncAllConferences(true, true)).get());
            io.submit(() -> {
                sync.saveMyConferences(sync.networkApiSource.getMyConferencesDataWoLiveData(0L).execute().body());
                return null;
            }).get();
            io.shutdown();

            ConferenceListActivity activity = Robolectric.buildActivity(ConferenceListActivity.class).setup().get();
            idle();
            List<String> texts = new ArrayList<>();
            texts(activity.getWindow().getDecorView(), texts);
            assertFalse(texts.toString(), texts.contains("No internet connection"));
            assertFalse(texts.toString(), texts.contains("No registered conferences"));
            RecyclerView list = activity.findViewById(R.id.recycler_view_all_conferences);
            List<List<String>> rows = new ArrayList<>();
            for (int i = 0; i < list.getChildCount(); i++) {
                rows.add(new ArrayList<>());
                texts(list.getChildAt(i), rows.get(i));
            }
            assertEquals(rows.toString(), 3, rows.size());
            assertEquals(Arrays.asList("Upcoming conferences"), rows.get(0));
            assertTrue(rows.toString(), rows.get(1).containsAll(Arrays.asList("North Summit 2030", "Oslo, Norway", "Registered")));
            assertTrue(rows.toString(), rows.get(2).containsAll(Arrays.asList("CIO Circle 2030", "Vienna, Austria", "Registered")));

            list.getChildAt(1).performClick();
            idle();
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(1001L, next.getLongExtra("CONFERENCE_ID", -1));
        } finally {
            backend.BackendStub.stop(baseUrl);
        }
    }

    private static void idle() throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
    }

    private static void texts(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
    }
}
