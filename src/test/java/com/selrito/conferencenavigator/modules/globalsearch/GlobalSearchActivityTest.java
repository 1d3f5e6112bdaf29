/*
 * Covers the global search screen. The first test opens it from the home screen's search sheet
 * with the network reported as offline, and checks the search term, the result count and the found
 * names. The second builds the search intent directly, recreates the activity as a rotation would,
 * and checks that the results appear only once and that "View all" still opens the full list
 * fragment. Both tests start the backend, open conference 1001 through Screens, and stop the
 * backend in finally.
 */
package com.selrito.conferencenavigator.modules.globalsearch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.TextView;

import com.selrito.conferencenavigator.modules.Screens;
import com.selrito.conferencenavigator.modules.home.HomeActivity;
import com.xomodigital.selrito.R;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.agenda.SearchDialogFragment;
import app.repository.TestBackend;

/**
 * Global search offline: the home screen's search sheet hands the term to the app's own search of
 * the synced conference, which shows what it found: the "Opening Keynote" session and Fjord Labs,
 * that session's exhibitor.
 */
@RunWith(RobolectricTestRunner.class)
public class GlobalSearchActivityTest {
    @Test
    public void offlineTheTermIsSearchedInTheSyncedConference() throws Exception {
        String baseUrl = TestBackend.start();
        try {
            HomeActivity home = Screens.openConference(1001L);
            ConnectivityManager connectivity = home.getSystemService(ConnectivityManager.class);
            // Clearing the capabilities of the active network makes the app see no usable
            // connection, so the search has to run against the synced data.
            shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), null);

            Screens.tap(home.findViewById(R.id.img_search));
            // The sheet is added as a fragment under the tag "SearchFrag" after the icon's tap, so
            // the test waits for it before casting it.
            Screens.waitFor(() -> home.getSupportFragmentManager().findFragmentByTag("SearchFrag") != null);
            SearchDialogFragment search = (SearchDialogFragment) home.getSupportFragmentManager().findFragmentByTag("SearchFrag");
            // Lets the sheet finish its pending main-thread work, so its binding is set up before
            // the term is typed.
            Screens.idle();
            search.binding.searchEditText.setText("Keynote");
            Screens.tap(search.binding.searchButton);
            // The search button only records an activity start; the intent is polled for, then
            // built by hand below.
            Screens.waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);

            Intent intent = shadowOf(home).getNextStartedActivity();
            assertEquals(GlobalSearchActivity.class.getName(), intent.getComponent().getClassName());
            Activity activity = Robolectric.buildActivity(GlobalSearchActivity.class, intent).setup().get();
            Screens.waitFor(() -> Screens.texts(activity).containsAll(Arrays.asList("Opening Keynote", "Fjord Labs")));
            List<String> shown = Screens.texts(activity);
            assertEquals("Keynote", ((TextView) activity.findViewById(R.id.txt_search_term)).getText().toString());
            // "2 Results" matches the two names checked below, the session and its exhibitor.
            assertEquals("2 Results", ((TextView) activity.findViewById(R.id.txt_number_result)).getText().toString());
            assertTrue(shown.toString(), shown.containsAll(Arrays.asList("Opening Keynote", "Fjord Labs")));
        } finally {
            backend.BackendStub.stop(baseUrl);
        }
    }

    /** Turned while showing results, the screen shows them once, and "View all" still opens the full list. */
    @Test
    public void afterARotationTheResultsShowOnceAndViewAllStillOpensTheList() throws Exception {
        String baseUrl = TestBackend.start();
        try {
            HomeActivity home = Screens.openConference(1001L);
            // Builds the search intent directly from the conference id and code, skipping the home
            // screen's sheet.
            Intent intent = GlobalSearchActivity.IntentFactory.buildNativeSearchIntent(home, 1001L, home.conferenceCode, "data");
            ActivityController<GlobalSearchActivity> screen = Robolectric.buildActivity(GlobalSearchActivity.class, intent).setup().visible();
            // Waits for a non-empty result count, so the recreate happens while results are shown.
            Screens.waitFor(() -> ((TextView) screen.get().findViewById(R.id.txt_number_result)).length() > 0);
            // recreate destroys the activity and builds a new instance, as a rotation would; the
            // old reference must not be used after this.
            screen.recreate();
            GlobalSearchActivity turned = screen.get();
            // Each search fragment the screen holds has shown its results.
            Screens.waitFor(() -> turned.getSupportFragmentManager().getFragments().stream().allMatch(f -> !(f instanceof GlobalSearchFragment)
                    || f.getView() != null && ((TextView) f.getView().findViewById(R.id.txt_number_result)).length() > 0));
            // Exactly one "View all" after the recreate, so results restored by the fragment
            // manager are not shown a second time.
            assertEquals(Screens.texts(turned).toString(), 1, Collections.frequency(Screens.texts(turned), "View all"));
            Screens.tap(turned, "View all");
            // The tap has to add the full list fragment under the tag "GlobalSearchListFragment",
            // which shows the link still works on the new instance.
            Screens.waitFor(() -> turned.getSupportFragmentManager().findFragmentByTag("GlobalSearchListFragment") != null);
        } finally {
            backend.BackendStub.stop(baseUrl);
        }
    }
}
