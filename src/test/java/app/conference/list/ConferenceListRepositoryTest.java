/*
 * Exercises ConferenceListRepository.getConferenceIdsByTags on conferences synced into Room from a
 * local test backend. setUp builds the repository and syncs all conferences, and tearDown closes
 * the database and stops that backend. The argument is a list of groups, each of them a list of
 * tag ids.
 */
package app.conference.list;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.selrito.conferencenavigator.database.AppDatabase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;

import app.repository.TestBackend;
import app.util2.PreferencesManager;
import app.util2.RemoteConfigManager;

/**
 * The conference list's filter: the conferences synced from the backend stand-in that carry a
 * selected tag of every filter group.
 */
@RunWith(RobolectricTestRunner.class)
public class ConferenceListRepositoryTest {
    private String baseUrl;
    private AppDatabase database;
    private ConferenceListRepository repository;

    @Before
    public void setUp() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        baseUrl = TestBackend.start();
        database = TestBackend.database(context);
        com.google.firebase.FirebaseApp.initializeApp(context);
        PreferencesManager prefs = new PreferencesManager(context, true);
        repository = new ConferenceListRepository(database, TestBackend.api(prefs), prefs, new RemoteConfigManager());
        repository.syncAllConferences(true, true);
    }

    @After
    public void tearDown() {
        database.close();
        backend.BackendStub.stop(baseUrl);
    }

    @Test
    public void selectedTagsOfEveryGroupPickTheConferences() {
        // A single group holding tag 11 alone yields conference 1001 and nothing else.
        assertEquals(Collections.singletonList(1001L),
                repository.getConferenceIdsByTags(Collections.singletonList(Collections.singletonList(11L))));
        // With a second group holding tag 12 the result is empty, so no synced conference carries
        // both 11 and 12.
        assertEquals(Collections.emptyList(),
                repository.getConferenceIdsByTags(Arrays.asList(Collections.singletonList(11L), Collections.singletonList(12L))));
    }
}
