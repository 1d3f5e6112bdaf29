package com.selrito.conferencenavigator.modules.specialist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import com.selrito.conferencenavigator.modules.PeopleScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

import app.home.HomeRepository;
import app.repository.TestBackend;

/**
 * A speaker's details screen, opened as the speaker list opens it: name, "job at company", bio,
 * and the sessions the speaker gives (the keynote of appointments.json) handed to its sessions list.
 */
@RunWith(RobolectricTestRunner.class)
public class SpecialistDetailsActivityTest {
    @Test
    public void showsTheSpeakerAndTheirSessions() throws Exception {
        String baseUrl = TestBackend.start();
        try {
            TestBackend.signInAndSync(KoinJavaComponent.get(HomeRepository.class), RuntimeEnvironment.getApplication());
            FragmentActivity screen = Robolectric.buildActivity(SpecialistDetailsActivity.class,
                    SpecialistDetailsActivity.companion.createIntent(RuntimeEnvironment.getApplication(), 301L, 1001L, "NSS30")).setup().get();
            PeopleScreens.waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag("SpecialistDetailsFragment") != null);
            SpecialistDetailsFragment details = (SpecialistDetailsFragment) screen.getSupportFragmentManager().findFragmentByTag("SpecialistDetailsFragment");
            PeopleScreens.waitFor(() -> details.speakingSessionsAdapter != null && !details.speakingSessionsAdapter.getCurrentList().isEmpty());
            List<String> texts = PeopleScreens.texts(screen);
            assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Mara Quist", "CTO at Fjord Labs", "Builds data platforms.", "Speaking sessions")));
            assertEquals(1, details.speakingSessionsAdapter.getCurrentList().size());
            assertEquals("Opening Keynote", details.speakingSessionsAdapter.getCurrentList().get(0).getTitle());
        } finally {
            backend.BackendStub.stop(baseUrl);
        }
    }
}
