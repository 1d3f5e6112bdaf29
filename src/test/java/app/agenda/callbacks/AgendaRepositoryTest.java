/*
 * Runs agenda search over sessions synced into a Room database from a local test backend. setUp
 * starts the backend, signs in and syncs conference 1001's agenda; tearDown closes the database
 * and stops the backend at the same base URL. The test takes a word from a real stored title and
 * calls the repository's suspend search from Java through runBlocking, once with that word and
 * once with a word expected to match nothing.
 */
package app.agenda.callbacks;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.selrito.conferencenavigator.database.AppDatabase;
import com.selrito.conferencenavigator.datamodels.AppointmentApiResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import app.repository.TestBackend;
import app.util2.PreferencesManager;
import app.util2.RemoteConfigManager;

/** Agenda search (job 2): sessions synced from the backend stand-in are found by a word of their title. */
@RunWith(RobolectricTestRunner.class)
public class AgendaRepositoryTest {
    private String baseUrl;
    private AppDatabase database;
    private AgendaRepository repository;

    @Before
    public void setUp() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        baseUrl = TestBackend.start();
        database = TestBackend.database(context);
        com.google.firebase.FirebaseApp.initializeApp(context);
        PreferencesManager prefs = new PreferencesManager(context, true);
        repository = new AgendaRepository(database, TestBackend.api(prefs), prefs, new RemoteConfigManager());
        TestBackend.signIn(repository);
        // Sync has to succeed here, since the test reads the first stored session of conference
        // 1001 and get(0) on an empty list would throw.
        assertTrue(repository.syncAgenda(1001, true, true, null));
    }

    @After
    public void tearDown() {
        database.close();
        backend.BackendStub.stop(baseUrl);
    }

    @SuppressWarnings("unchecked")
    @Test
    public void searchFindsASessionByAWordOfItsTitle() throws Exception {
        AppointmentApiResponse.Appointment session = database.appointmentDao().getAllAppointments(1001).get(0);
        // Takes the first whitespace-separated word of the trimmed title, so " Opening Keynote"
        // gives "Opening".
        String word = session.getTitle().trim().split("\\s+")[0];
        // The word goes in twice, wrapped in % wildcards in the form of a LIKE pattern and bare.
        // runBlocking with the empty context runs the suspend call on this thread and returns its
        // result, cast to the id list.
        List<Long> ids = (List<Long>) kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> repository.getAppointmentIdsBySearch("%" + word + "%", word, 1001, continuation));
        assertTrue(ids.contains(session.getId()));
        // Only the absence of this one session is asserted, not an empty result.
        List<Long> none = (List<Long>) kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> repository.getAppointmentIdsBySearch("%zzqxnotaword%", "zzqxnotaword", 1001, continuation));
        assertFalse(none.contains(session.getId()));
    }
}
