/*
 * Each test gets a fresh local backend, an in-memory Room database and a BaseRepository built over
 * them. Signing in through TestBackend stores the access token in PreferencesManager, and the HTTP
 * interceptor then adds it to requests marked for auth. The sync methods download data from the
 * backend and write it into Room, where the tests check the rows through the DAOs. The last test
 * goes the other way: it seeds local rows that are waiting to go out, pushes them with the
 * repository, and checks how Room looks after the backend's answer is stored.
 */
package app.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.selrito.conferencenavigator.database.AppDatabase;
import com.selrito.conferencenavigator.datamodels.MyAppointmentApiResponse;
import com.selrito.conferencenavigator.datamodels.NotesApiResponse;
import com.selrito.conferencenavigator.datamodels.feedback.FeedbackQuestion;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.List;

import app.util2.PreferencesManager;
import app.util2.RemoteConfigManager;

/**
 * The data jobs through BaseRepository against the backend stand-in: sign-in, the conference
 * list, one conference's data synced into Room, and the user's changes posted and read back.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseRepositoryTest {
    private String baseUrl;
    private AppDatabase database;
    private PreferencesManager prefs;
    private BaseRepository repository;

    @Before
    public void setUp() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The backend starts before TestBackend.api is called, since the Retrofit base URL is
        // taken from ApiEndpoints.baseUrl, which start sets.
        baseUrl = TestBackend.start();
        database = TestBackend.database(context);
        com.google.firebase.FirebaseApp.initializeApp(context);
        // prefs is kept as a field so that a test can read the stored token back after signing in.
        prefs = new PreferencesManager(context, true);
        repository = new BaseRepository(database, prefs, TestBackend.api(prefs), new RemoteConfigManager());
    }

    @After
    public void tearDown() {
        database.close();
        backend.BackendStub.stop(baseUrl);
    }

    @Test
    public void signInStoresTheAccessToken() throws Exception {
        TestBackend.signIn(repository);
        // saveLoginTokens wrote a non-empty token. A profile request made through the same client
        // is then expected to succeed with it.
        assertFalse(prefs.getAuth().isEmpty());
        assertTrue(repository.networkApiSource.getMyProfileData().execute().isSuccessful());
    }

    @Test
    public void wrongPasswordIsRefused() throws Exception {
        // The authorize call is made directly, without saveLoginTokens, so only the HTTP status is
        // checked: 401 for the wrong password.
        assertEquals(401, repository.networkApiSource.authorizeAsyncWOLiveData(repository.buildAuthParams("ada@example.com", "nope")).execute().code());
    }

    @Test
    public void conferenceListIsLoadedIntoRoom() throws Exception {
        // No sign-in is needed for the conference list. The DAO count is a suspend function, so it
        // goes through runBlocking; 3 is the number of public conferences served from the backend
        // data folder.
        assertTrue(repository.syncAllConferences(true, true));
        Integer count = (Integer) kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> database.conferenceDao().countPublicConferences(continuation));
        assertEquals(3, count.intValue());
    }

    @Test
    public void conferenceSessionsSpeakersExhibitorsAndTagsAreSynced() throws Exception {
        TestBackend.signIn(repository);
        // Sign-in comes first so that these calls carry the token. Each sync returns true on
        // success; the feedback schema is checked only through its return value.
        assertTrue(repository.syncAgenda(1001, true, true, null));
        assertTrue(repository.syncSpeakers(1001, true));
        assertTrue(repository.syncBravano(1001, true));
        assertTrue(repository.syncTags(1001, true));
        assertTrue(repository.syncConferenceFeedbackSchema(1001, true, true));
        // Room now holds rows for conference 1001 from the agenda, specialist and tag syncs.
        assertFalse(database.appointmentDao().getAllAppointments(1001).isEmpty());
        assertFalse(database.specialistDao().getSpecialistsForConference(1001).isEmpty());
        assertFalse(database.tagDao().getAllTags().isEmpty());
    }

    @Test
    public void appointmentNoteAndFeedbackArePostedAndReadBack() throws Exception {
        TestBackend.signIn(repository);
        // The agenda is synced first so that the rows seeded below point at a session the backend
        // knows. The id is taken from the first synced appointment.
        repository.syncAgenda(1001, true, true, null);
        long sessionId = database.appointmentDao().getAllAppointments(1001).get(0).getId();
        MyAppointmentApiResponse.MyAppointment mine = new MyAppointmentApiResponse.MyAppointment();
        mine.setAppointmentId(sessionId);
        mine.setConferenceId(1001);
        mine.setDisplay(true);
        // This saved appointment is the single row that countPending is expected to report as 1
        // before sending.
        database.appointmentDao().insertMyAppointments(Collections.singletonList(mine));
        // The note is created locally with a null id and status "PENDING". After syncMyNotes it is
        // expected back for conference 1001 under status "Active".
        NotesApiResponse.Notes note = new NotesApiResponse.Notes(null, "Bring questions", sessionId, "APPOINTMENT", 1001, 0, "2030-05-01T08:00:00Z", "PENDING");
        database.notesDao().insertNotesBlocking(Collections.singletonList(note));
        FeedbackQuestion.FeedbackAnswer answer = new FeedbackQuestion.FeedbackAnswer("1", sessionId, 1001, 1, 1, "2030-05-01T10:00:00Z", "Great", 0, true, false, "added");
        // The answer is stored along with a feedback status for conference 1001. syncMyFeedback is
        // expected to leave no answers with a system message.
        database.feedbackDao().insertFeedbackStatus(new FeedbackQuestion.FeedbackStatus(1001, false), Collections.singletonList(answer));

        assertEquals(1, database.appointmentDao().countPending());
        // The saved appointment is sent first, then the notes and feedback are synced. Each call
        // returns true only when its exchange with the backend succeeds.
        assertTrue(repository.sendAppointmentRequests(1001));
        assertTrue(repository.syncMyNotes(1001, true, false));
        assertTrue(repository.syncMyFeedback(1001, true));

        // Once the request is sent nothing is pending, and the saved appointment for this session
        // reports success.
        assertEquals(0, database.appointmentDao().countPending());
        assertTrue(database.appointmentDao().getMyAppointment(sessionId, 1001).isSuccess());
        List<NotesApiResponse.Notes> notes = database.notesDao().getNotesByConferenceAndStatus(1001, "Active");
        assertEquals("Bring questions", notes.get(0).getBody());
        assertTrue(database.feedbackDao().getFeedbackAnswersWithSystemMessage(1001).isEmpty());
    }
}
