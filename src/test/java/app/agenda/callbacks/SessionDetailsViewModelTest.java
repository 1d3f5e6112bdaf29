package app.agenda.callbacks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.selrito.conferencenavigator.database.AppDatabase;
import com.selrito.conferencenavigator.datamodels.feedback.FeedbackQuestion;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.List;

import app.repository.TestBackend;
import app.util2.PreferencesManager;
import app.util2.RemoteConfigManager2;

/** Session detail (job 3): the session feedback form's answers are stored and posted to the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SessionDetailsViewModelTest {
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
        repository = new AgendaRepository(database, TestBackend.api(prefs), prefs, new RemoteConfigManager2());
        TestBackend.signIn(repository);
        assertTrue(repository.syncAgenda(1001, true, true, null));
    }

    @After
    public void tearDown() {
        database.close();
        backend.BackendStub.stop(baseUrl);
    }

    @Test
    public void feedbackAnswersAreSavedAndPosted() throws Exception {
        long sessionId = database.appointmentDao().getAllAppointments(1001).get(0).getId();
        FeedbackQuestion.FeedbackAnswer answer = new FeedbackQuestion.FeedbackAnswer("", sessionId, 1001, 7, 2, "", "Great talk", 0, false, false, null);
        SessionDetailsViewModel viewModel = new SessionDetailsViewModel(repository);
        viewModel.sendFeedback(Collections.singletonList(answer), 1001, sessionId, RuntimeEnvironment.getApplication());

        List<FeedbackQuestion.FeedbackAnswer> stored = Collections.emptyList();
        for (int i = 0; i < 100 && (stored.isEmpty() || !stored.get(0).isSuccess()); i++) {
            Thread.sleep(50);
            stored = database.feedbackDao().getFeedbackAnswersWithSystemMessage(1001).isEmpty()
                    ? storedAnswers(sessionId) : Collections.emptyList();
        }
        assertEquals(1, stored.size());
        assertEquals("Great talk", stored.get(0).getResponseText());
        assertTrue(stored.get(0).isSuccess());
    }

    @SuppressWarnings("unchecked")
    private List<FeedbackQuestion.FeedbackAnswer> storedAnswers(long sessionId) throws Exception {
        return (List<FeedbackQuestion.FeedbackAnswer>) kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> database.feedbackDao().getFeedbackAnswers(1001, sessionId, continuation));
    }
}
