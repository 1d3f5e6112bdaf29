package com.selrito.conferencenavigator.modules.specialist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.selrito.conferencenavigator.modules.PeopleScreens;
import com.selrito.conferencenavigator.modules.home.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import app.home.HomeRepository;
import app.repository.TestBackend;

/**
 * The "Speakers" tab of the home screen's "Who's here": the stand-in's speakers of the
 * conference; a tap opens that speaker's details screen.
 */
@RunWith(RobolectricTestRunner.class)
public class SpecialistListFragmentTest {
    @Test
    public void listsTheConferencesSpeakersAndATapOpensOne() throws Exception {
        String baseUrl = TestBackend.start();
        try {
            TestBackend.signInAndSync(KoinJavaComponent.get(HomeRepository.class), RuntimeEnvironment.getApplication());
            HomeActivity home = PeopleScreens.whosHere("Speakers");
            PeopleScreens.waitFor(() -> PeopleScreens.texts(home).contains("Ivo Sand"));
            PeopleScreens.idle();
            assertTrue(PeopleScreens.texts(home).toString(), PeopleScreens.texts(home).containsAll(Arrays.asList("Mara Quist", "Ivo Sand")));
            assertNull(shadowOf(home).getNextStartedActivity());

            PeopleScreens.tap(home, "Mara Quist");
            PeopleScreens.waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
            Intent details = shadowOf(home).getNextStartedActivity();
            assertEquals(SpecialistDetailsActivity.class.getName(), details.getComponent().getClassName());
            assertEquals(301L, details.getLongExtra("SPECIALIST_ID", -1));
        } finally {
            backend.BackendStub.stop(baseUrl);
        }
    }
}
