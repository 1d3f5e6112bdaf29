/*
 * Opens conference 1001's Full Agenda, touches a session row and builds the details activity from
 * the intent the home screen started. It then measures the description view before and after a tap
 * on its toggle. Heights are compared with the text layout's own line tops, so the check follows
 * the font metrics of the configured screen instead of fixed pixel values.
 */
package com.selrito.conferencenavigator.modules.agenda;

import static com.selrito.conferencenavigator.modules.Screens.waitFor;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.selrito.conferencenavigator.customViews.AgendaButtonView;
import com.selrito.conferencenavigator.modules.Screens;
import com.selrito.conferencenavigator.modules.home.HomeActivity;
import com.xomodigital.selrito.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.repository.TestBackend;

/**
 * A session whose description runs past five lines (the workshop's seven) shows five of them with
 * "Show more"; a tap on it shows them all, with "Show less".
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class SessionDescriptionTest {
    @Test
    public void aLongDescriptionShowsCollapsedAndExpandsOnATap() throws Exception {
        String baseUrl = TestBackend.start();
        try {
            HomeActivity home = Screens.openConference(1001L);
            ((TabLayout) home.findViewById(R.id.tabs)).getTabAt(1).select();
            waitFor(() -> home.findViewById(R.id.layoutButton) != null);
            ((AgendaButtonView) home.findViewById(R.id.layoutButton)).clickFullAgenda();
            waitFor(() -> Screens.texts(home).contains("Data Mesh in Practice"));
            Screens.touch(home, "Data Mesh in Practice");
            // Robolectric records the started intent without launching it, so the details activity
            // is built from that intent and made visible so that its views get laid out.
            SessionDetailsActivity screen = Robolectric.buildActivity(SessionDetailsActivity.class,
                    org.robolectric.Shadows.shadowOf(home).getNextStartedActivity()).setup().visible().get();
            SessionDetailsFragment[] details = new SessionDetailsFragment[1];
            // Waits until the fragment is found by its tag and its toggle has become visible
            // before any view is read.
            waitFor(() -> (details[0] = (SessionDetailsFragment) screen.getSupportFragmentManager().findFragmentByTag("SessionDetailsFragment")) != null
                    && details[0].binding.descriptionText.binding.readMore.getVisibility() == View.VISIBLE);
            TextView description = details[0].binding.descriptionText.binding.contentText;
            TextView toggle = details[0].binding.descriptionText.binding.readMore;
            Screens.idle();
            assertEquals("Show more", toggle.getText().toString());
            assertEquals(description.getLayout().getLineTop(5), description.getHeight());

            Screens.tap(toggle);
            Screens.idle();
            assertEquals("Show less", toggle.getText().toString());
            // Likewise getLineTop(7) spans all seven lines, so a matching height means the
            // expanded view shows the whole description.
            assertEquals(description.getLayout().getLineTop(7), description.getHeight());
        } finally {
            // Runs even when an assertion fails, so the stub never outlives the test.
            backend.BackendStub.stop(baseUrl);
        }
    }
}
