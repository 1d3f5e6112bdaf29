package app.search.callbacks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Looper;

import com.selrito.conferencenavigator.database.AppDatabase;
import com.selrito.conferencenavigator.shared.network.NetworkApiSource;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import agenda.AgendaViewModel;
import app.agenda.callbacks.AgendaRepository;
import app.agenda.callbacks.FilterRepository;
import app.repository.TestBackend;
import app.util2.PreferencesManager;
import app.util2.RemoteConfigManager2;
import kotlinx.coroutines.Job;

import static org.robolectric.Shadows.shadowOf;

/** Global search (job): a search text fills the results view model with the sessions whose title holds it. */
@RunWith(RobolectricTestRunner.class)
public class GlobalSearchDataCoroutineTest {
    private String baseUrl;
    private AppDatabase database;
    private SearchResultsViewModel viewModel;

    @Before
    public void setUp() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        baseUrl = TestBackend.start();
        database = TestBackend.database(context);
        com.google.firebase.FirebaseApp.initializeApp(context);
        PreferencesManager prefs = new PreferencesManager(context, true);
        NetworkApiSource api = TestBackend.api(prefs);
        RemoteConfigManager2 remote = new RemoteConfigManager2();
        AgendaRepository agenda = new AgendaRepository(database, api, prefs, remote);
        TestBackend.signIn(agenda);
        assertTrue(agenda.syncAllConferences(true, true));
        assertTrue(agenda.syncAgenda(1001, true, true, null));
        viewModel = new SearchResultsViewModel(agenda, new AgendaViewModel(agenda, new FilterRepository(database, prefs, api, remote)));
    }

    @After
    public void tearDown() {
        database.close();
        backend.BackendStub.stop(baseUrl);
    }

    @Test
    public void aSearchTextFindsTheSessionByItsTitle() throws Exception {
        // The coroutine ends on the main dispatcher, so it runs in the background while the main looper is pumped.
        Job job = kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.GlobalScope.INSTANCE, kotlinx.coroutines.Dispatchers.getIO(),
                kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> GlobalSearchDataCoroutineKt.GlobalSearchDataCoroutine(
                        null, false, viewModel, 1001, false, "Keynote", continuation));
        for (int i = 0; i < 500 && !job.isCompleted(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(Boolean.TRUE, viewModel.busyState.getValue());
        assertEquals(Collections.singletonList(501L), viewModel.sessionIds);
        assertTrue(viewModel.favouriteIds.isEmpty());
        assertTrue(viewModel.attendees.isEmpty());
    }
}
