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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.repository.TestBackend;

/**
 * The conference list as a new user reaches it (launcher, terms, sign-in, then the all-conferences
 * icon of the running conference's home screen): "My conferences" shows the stand-in user's
 * registered conferences, 1001 and 1003 as upcoming and 1004 as past, with no offline banner; a
 * click on one opens its home screen with its id and code, which shows the registration (no
 * Register button). All conferences marks the same registrations.
 */
@RunWith(RobolectricTestRunner.class)
// A phone screen tall enough that the list, which takes the height left under the tabs, lays
// out every row (Robolectric's default screen is 470 px high).
@Config(qualifiers = "w411dp-h891dp")
public class ConferenceListActivityTest {
    @Test
    public void listsTheRegisteredConferencesAndOpensOne() throws Exception {
        String baseUrl = TestBackend.start();
        try {
            ConferenceListActivity activity = Screens.conferenceList();
            RecyclerView list = activity.findViewById(R.id.recycler_view_all_conferences);
            // My conferences merges two queries (upcoming, past): the screen is read once both have shown.
            Screens.waitFor(() -> Screens.texts(list).containsAll(Arrays.asList("North Summit 2030", "CIO Circle 2030", "East Forum 2030")));
            List<String> texts = Screens.texts(activity);
            assertFalse(texts.toString(), texts.contains("No internet connection"));
            assertFalse(texts.toString(), texts.contains("No registered conferences"));
            List<List<String>> rows = new ArrayList<>();
            for (int i = 0; i < list.getChildCount(); i++) {
                rows.add(Screens.texts(list.getChildAt(i)));
            }
            assertEquals(rows.toString(), 5, rows.size());
            assertEquals(Arrays.asList("Upcoming conferences"), rows.get(0));
            assertTrue(rows.toString(), rows.get(1).containsAll(Arrays.asList("North Summit 2030", "Oslo, Norway", "Registered")));
            assertTrue(rows.toString(), rows.get(2).containsAll(Arrays.asList("CIO Circle 2030", "Vienna, Austria", "Registered")));
            assertEquals(Arrays.asList("Past conferences"), rows.get(3));
            assertTrue(rows.toString(), rows.get(4).containsAll(Arrays.asList("East Forum 2030", "Copenhagen, Denmark", "Registered")));

            // All conferences marks the same registrations: North Summit, not South Dev Expo.
            RecyclerView all = AllConferencesFragmentTest.allTab(activity).binding.recyclerView;
            List<String> summit = null, expo = null;
            for (int i = 0; i < all.getChildCount(); i++) {
                List<String> row = Screens.texts(all.getChildAt(i));
                if (row.contains("North Summit 2030")) summit = row;
                if (row.contains("South Dev Expo 2030")) expo = row;
            }
            assertTrue(String.valueOf(summit), summit.contains("Registered"));
            assertFalse(String.valueOf(expo), expo.contains("Registered"));

            Screens.tap(list.getChildAt(1));
            Screens.idle();
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(1001L, next.getLongExtra("CONFERENCE_ID", -1));
            assertEquals("NSS30", next.getStringExtra("CONFERENCE_CODE"));

            // Its home screen shows the registration, with no Register button.
            HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().visible().get();
            Screens.waitFor(() -> Screens.texts(home).contains("Registered"));
            assertFalse(Screens.texts(home).toString(), Screens.texts(home).contains("Register"));
            assertTrue(Screens.texts(home).contains("Registered"));
        } finally {
            backend.BackendStub.stop(baseUrl);
        }
    }
}
