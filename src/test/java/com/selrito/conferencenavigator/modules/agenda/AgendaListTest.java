package com.selrito.conferencenavigator.modules.agenda;

import static com.selrito.conferencenavigator.modules.Screens.texts;
import static com.selrito.conferencenavigator.modules.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.selrito.conferencenavigator.customViews.AgendaButtonView;
import com.selrito.conferencenavigator.modules.home.HomeActivity;
import com.xomodigital.selrito.R;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import app.repository.TestBackend;
import com.selrito.conferencenavigator.modules.Screens;

/**
 * The agenda list: signed in and conference 1001 synced, the conference opened from the conference
 * list (home screen on its agenda tab), Full Agenda lists the stand-in's sessions, and a touch on a
 * session's row opens that session.
 */
@RunWith(RobolectricTestRunner.class)
public class AgendaListTest {
    @Test
    public void fullAgendaListsTheConferenceSessionsAndATouchOpensOne() throws Exception {
        String baseUrl = TestBackend.start();
        try {
            TestBackend.signInAndSync();
            Activity home = Robolectric.buildActivity(HomeActivity.class,
                    HomeActivity.createIntent(RuntimeEnvironment.getApplication(), 1001L, true, "NSS30", null, null)).setup().visible().get();
            waitFor(() -> home.findViewById(R.id.layoutButton) != null);
            ((AgendaButtonView) home.findViewById(R.id.layoutButton)).clickFullAgenda();
            waitFor(() -> texts(home.getWindow().getDecorView()).contains("Data Mesh in Practice"));
            List<String> texts = texts(home.getWindow().getDecorView());
            assertTrue(texts.toString(), texts.contains("Opening Keynote") && texts.contains("Data Mesh in Practice"));

            Screens.touch(home, "Data Mesh in Practice");
            Intent opened = Shadows.shadowOf(home).getNextStartedActivity();
            assertEquals(SessionDetailsActivity.class.getName(), opened.getComponent().getClassName());
            assertEquals(502L, opened.getLongExtra("SESSION_ID", -1));
        } finally {
            backend.BackendStub.stop(baseUrl);
        }
    }
}
