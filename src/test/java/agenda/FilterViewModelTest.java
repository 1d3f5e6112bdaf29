package agenda;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.selrito.conferencenavigator.database.AppDatabase;
import com.selrito.conferencenavigator.datamodels.AppointmentApiResponse;
import com.selrito.conferencenavigator.shared.network.NetworkApiSource;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.List;

import app.agenda.callbacks.AgendaRepository;
import app.agenda.callbacks.FilterRepository;
import app.conference.list.ConferenceListRepository;
import app.exhibitor.listeners.ExhibitorDataSource;
import app.profile.ProfileRepository;
import app.repository.TestBackend;
import app.specialist.callbacks.SpecialistRepository;
import app.util2.FilterType;
import app.util2.PreferencesManager;
import app.util2.RemoteConfigManager2;

/** Agenda filters (job 2): a tag chosen in the filter sheet selects the sessions that carry it. */
@RunWith(RobolectricTestRunner.class)
public class FilterViewModelTest {
    private String baseUrl;
    private AppDatabase database;
    private FilterViewModel viewModel;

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
        assertTrue(agenda.syncAgenda(1001, true, true, null));
        FilterRepository filters = new FilterRepository(database, prefs, api, remote);
        viewModel = new FilterViewModel(filters, agenda,
                new ExhibitorDataSource(database, api, prefs, remote), new SpecialistRepository(database, prefs, api, remote),
                new ProfileRepository(api, database, prefs, remote), new ConferenceListRepository(database, api, prefs, remote), new AgendaViewModel(agenda, filters));
        viewModel.setConferenceId(1001);
    }

    @After
    public void tearDown() {
        database.close();
        backend.BackendStub.stop(baseUrl);
    }

    @SuppressWarnings("unchecked")
    @Test
    public void aTagSelectsTheSessionsCarryingIt() throws Exception {
        AppointmentApiResponse.Appointment tagged = null;
        for (AppointmentApiResponse.Appointment a : database.appointmentDao().getAllAppointments(1001)) {
            if (!a.getTags().isEmpty()) { tagged = a; break; }
        }
        long tagId = tagged.getTags().get(0);
        List<Long> ids = (List<Long>) kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> viewModel.fetchIdsForType(Collections.singletonList(Collections.singletonList(tagId)), FilterType.FILTER_TYPE_AGENDA, false, continuation));
        assertTrue(ids.contains(tagged.getId()));
        List<Long> none = (List<Long>) kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> viewModel.fetchIdsForType(Collections.singletonList(Collections.singletonList(-77L)), FilterType.FILTER_TYPE_AGENDA, false, continuation));
        assertFalse(none.contains(tagged.getId()));
    }
}
