/*
 * Drives two home-screen controls for conference 1001 and checks the intent the home screen
 * starts, as Robolectric records it. The search test opens the search sheet, enters "data" and
 * submits it. The started intent must target GlobalSearchActivity, which is then built from that
 * intent so that its results can be read. The wallet test opens the welcome sheet from the agenda
 * tab and taps its first icon. It expects a view intent for the pass URL that the stub serves.
 */
package com.selrito.conferencenavigator.modules.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.android.material.tabs.TabLayout;
import com.selrito.conferencenavigator.modules.Screens;
import com.selrito.conferencenavigator.modules.globalsearch.GlobalSearchActivity;
import com.xomodigital.selrito.R;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.agenda.SearchDialogFragment;
import app.home.ReminderBottomSheet;
import app.repository.TestBackend;

/**
 * The home screen's app bar search (the search sheet; what the stand-in finds for the term opens in
 * global search) and the welcome sheet's wallet button (the pass link the stand-in answers opens).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi") // a phone's screen: the results list the speakers below the sessions and exhibitors
public class HomeSearchAndWalletTest {
    @Test
    public void searchIconShowsTheSessionsSpeakersAndExhibitorsFound() throws Exception {
        String baseUrl = TestBackend.start();
        try {
            HomeActivity home = Screens.openConference(1001L);
            Screens.tap(home.findViewById(R.id.img_search));
            SearchDialogFragment search = SignedInHome.awaitFragment(home.getSupportFragmentManager(), "SearchFrag");
            Screens.idle();
            search.binding.searchEditText.setText("data");
            Screens.tap(search.binding.searchButton);
            // peek waits for the intent without taking it; getNextStartedActivity on the next line
            // takes it.
            Screens.waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);

            Intent found = shadowOf(home).getNextStartedActivity();
            assertEquals(GlobalSearchActivity.class.getName(), found.getComponent().getClassName());
            // Robolectric does not launch started activities itself, so the results screen is
            // built here from the recorded intent.
            GlobalSearchActivity results = Robolectric.buildActivity(GlobalSearchActivity.class, found).setup().visible().get();
            // The term itself is expected on screen, alongside the matched sessions, the speaker
            // and the exhibitor.
            List<String> expected = Arrays.asList("data", "Opening Keynote", "Data Mesh in Practice", "Mara Quist", "Fjord Labs");
            Screens.waitFor(() -> Screens.texts(results).containsAll(expected));
            List<String> shown = Screens.texts(results);
            // The shown list is the failure message, so a miss prints what the results screen
            // held.
            assertTrue(shown.toString(), shown.containsAll(expected));
        } finally {
            backend.BackendStub.stop(baseUrl);
        }
    }

    @Test
    public void walletButtonOpensThePassTheStandInAnswers() throws Exception {
        String baseUrl = TestBackend.start();
        try {
            HomeActivity home = Screens.openConference(1001L);
            ((TabLayout) home.findViewById(R.id.tabs)).getTabAt(1).select();
            ReminderBottomSheet welcome = SignedInHome.awaitFragment(home.getSupportFragmentManager(), "reminder_optin");
            // A tap made before the click listener is attached would do nothing, so the test waits
            // for the listener first.
            Screens.waitFor(() -> welcome.binding.firstIcon.hasOnClickListeners());
            Screens.tap(welcome.binding.firstIcon);
            Screens.waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);

            Intent pass = shadowOf(home).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, pass.getAction());
            // The URL is the stub's base, then the conference opened (1001), then "7", the id
            // HomeSheetsTest passes for the user.
            assertEquals(baseUrl + "passes/1001/7", pass.getDataString());
        } finally {
            // In finally so the stub stops even when an assertion fails.
            backend.BackendStub.stop(baseUrl);
        }
    }
}
