package com.selrito.conferencenavigator.modules.conference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.selrito.conferencenavigator.modules.home.HomeActivity;
import com.selrito.conferencenavigator.modules.Screens;
import com.xomodigital.selrito.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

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
            Screens.idle();
            List<String> texts = Screens.texts(activity);
            assertFalse(texts.toString(), texts.contains("No internet connection"));
            assertFalse(texts.toString(), texts.contains("No registered conferences"));
            RecyclerView list = activity.findViewById(R.id.recycler_view_all_conferences);
            List<List<String>> rows = new ArrayList<>();
            for (int i = 0; i < list.getChildCount(); i++) {
                rows.add(Screens.texts(list.getChildAt(i)));
            }
            assertEquals(rows.toString(), 3, rows.size());
            assertEquals(Arrays.asList("Upcoming conferences"), rows.get(0));
            assertTrue(rows.toString(), rows.get(1).containsAll(Arrays.asList("North Summit 2030", "Oslo, Norway", "Registered")));
            assertTrue(rows.toString(), rows.get(2).containsAll(Arrays.asList("CIO Circle 2030", "Vienna, Austria", "Registered")));

            list.getChildAt(1).performClick();
            Screens.idle();
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(1001L, next.getLongExtra("CONFERENCE_ID", -1));
        } finally {
            backend.BackendStub.stop(baseUrl);
        }
    }
}
