package com.selrito.conferencenavigator.modules.exhibitor;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.selrito.conferencenavigator.modules.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

import app.repository.TestBackend;

/**
 * An exhibitor's details screen, opened as the list opens it: its name, booth, website (without
 * "https://") and description from the stand-in's exhibitors.json; the booth's map observer
 * (app.base.MultiActionLambda kind 2) takes the screen's own fragment.
 */
@RunWith(RobolectricTestRunner.class)
public class ExhibitorDetailsActivityTest {
    @Test
    public void showsTheExhibitorsDetails() throws Exception {
        String baseUrl = TestBackend.start();
        try {
            TestBackend.signInAndSync();
            Activity screen = Robolectric.buildActivity(ExhibitorDetailsActivity.class,
                    ExhibitorDetailsActivity.newIntent(RuntimeEnvironment.getApplication(), 401L, 1001L, "NSS30")).setup().get();
            Screens.waitFor(() -> Screens.texts(screen).contains("Fjord Labs"));
            Screens.idle();
            List<String> texts = Screens.texts(screen);
            assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Fjord Labs", "Booth A12", "fjord.example", "Data platform tools.")));
        } finally {
            backend.BackendStub.stop(baseUrl);
        }
    }
}
