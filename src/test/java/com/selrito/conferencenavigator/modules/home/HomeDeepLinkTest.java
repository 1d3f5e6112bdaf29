/*
 * Checks the app's links for conference 1001 by sending each link as an ACTION_VIEW intent to
 * DeepLinkActivity and following the activities it starts. Each test starts the backend stub and
 * opens conference 1001 before it runs, and stops the stub afterwards. follow() builds each
 * started screen in turn and returns the home screen. open() then reads the intent that home
 * screen starts. Each test checks the target activity and the id extra, which is the link's last
 * path segment; the info link instead checks the home screen's own pager and section tabs.
 */
package com.selrito.conferencenavigator.modules.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.google.android.material.tabs.TabLayout;
import com.selrito.conferencenavigator.DeepLinkActivity;
import com.selrito.conferencenavigator.modules.Screens;
import com.selrito.conferencenavigator.modules.agenda.SessionDetailsActivity;
import com.selrito.conferencenavigator.modules.exhibitor.ExhibitorDetailsActivity;
import com.selrito.conferencenavigator.modules.feedback.activity.ConferenceFeedbackActivity;
import com.selrito.conferencenavigator.modules.specialist.SpecialistDetailsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.conference.details.ConferenceDetailsFragment;
import app.repository.TestBackend;

/**
 * The app's links, for a signed-in user who has the conference (North Summit, NSS30): the link
 * comes to DeepLinkActivity, the startup screen opens the conference's home screen with it, and the
 * home screen opens what the link names.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeDeepLinkTest {
    private String baseUrl;

    @Before
    public void signInWithTheConference() throws Exception {
        baseUrl = TestBackend.start();
        Screens.openConference(1001L);
    }

    @After
    public void stopBackend() {
        backend.BackendStub.stop(baseUrl);
    }

    @Test
    public void aSessionLinkOpensTheSession() throws Exception {
        Intent opened = open("https://portal.example/NSS30/session/501");
        assertEquals(SessionDetailsActivity.class.getName(), opened.getComponent().getClassName());
        // The -1 default makes a missing extra fail the check instead of passing as some other
        // value.
        assertEquals(501L, opened.getLongExtra("SESSION_ID", -1));
    }

    @Test
    public void aSpeakerLinkOpensTheSpeaker() throws Exception {
        Intent opened = open("https://portal.example/NSS30/speaker/301");
        assertEquals(SpecialistDetailsActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(301L, opened.getLongExtra("SPECIALIST_ID", -1));
    }

    @Test
    public void anExhibitorLinkOpensTheExhibitor() throws Exception {
        Intent opened = open("https://portal.example/NSS30/exhibitor/401");
        assertEquals(ExhibitorDetailsActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(401L, opened.getLongExtra("EXHIBITOR_ID", -1));
    }

    @Test
    public void aFeedbackLinkOpensTheFeedback() throws Exception {
        Intent opened = open("https://portal.example/NSS30/feedback");
        assertEquals(ConferenceFeedbackActivity.class.getName(), opened.getComponent().getClassName());
        // The feedback link names no id, so the extra checked is the id of the conference opened
        // in setup, 1001.
        assertEquals(1001L, opened.getLongExtra("CONFERENCE_ID", -1));
    }

    @Test
    public void anInfoLinkOpensItsSection() throws Exception {
        Screens.openConference(1001L);
        HomeActivity home = (HomeActivity) follow("https://portal.example/NSS30/info/travel");
        // Polls because selectedSection returns null until the info fragment, its binding and a
        // selected section tab all exist.
        Screens.waitFor(() -> "Travel".equals(selectedSection(home)));
        // The pager item at the current page must be the INFO tab, so the link has also switched
        // the home screen's main tab.
        assertEquals("INFO", home.pagerAdapter.getItems().get(home.binding.viewPager.getCurrentItem()).tabId.name());
        assertEquals("Travel", selectedSection(home));
    }

    /** The info tab's selected section, as its tab strip shows it. */
    private static String selectedSection(HomeActivity home) {
        // Each stage may still be missing while the screen loads; any missing stage makes the
        // result null instead of throwing.
        ConferenceDetailsFragment info = home.pagerAdapter == null ? null : home.pagerAdapter.findConferenceFragment();
        TabLayout sections = info == null || info.binding == null ? null : info.binding.tabLayout;
        // TabLayout reports -1 when no tab is selected, so a strip with tabs but no selection also
        // gives null.
        return sections == null || sections.getSelectedTabPosition() < 0 ? null : sections.getTabAt(sections.getSelectedTabPosition()).getText().toString();
    }

    /** The screen the app opens for [link]. */
    private static Intent open(String link) throws Exception {
        // The home screen that follow() returns is the one that starts the linked screen, so its
        // next started intent is the answer.
        return startedBy(follow(link));
    }

    /** The conference's home screen for [link]: DeepLinkActivity hands it to the startup screen, which opens that screen with it. */
    private static Activity follow(String link) throws Exception {
        Activity activity = Robolectric.buildActivity(DeepLinkActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get();
        // Two hops: DeepLinkActivity starts the startup screen, and the startup screen starts the
        // home screen. After the loop, activity holds the home screen.
        for (int screen = 0; screen < 2; screen++) {
            Intent next = startedBy(activity);
            // Robolectric only records started intents, so each one is built here from its
            // component's class name, with the intent as its launch intent.
            activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().visible().get();
        }
        return activity;
    }

    private static Intent startedBy(Activity activity) throws InterruptedException {
        // peek waits without taking the intent; getNextStartedActivity then takes it, so a later
        // call sees the next one.
        Screens.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }
}
