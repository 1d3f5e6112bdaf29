/*
 * Tests feedback data for conference 1001 as it goes from a local test backend into Room and back
 * out through FeedbackViewModel and FeedbackDao. setUp starts the backend and builds a signed-in
 * FeedbackRepository, and tearDown closes the database and stops the backend. Each test first runs
 * its own sync, of the conference survey schema or of the session form schema. It then reads the
 * result through a suspend call driven by runBlocking.
 */
package app.feedback;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.selrito.conferencenavigator.database.AppDatabase;
import com.selrito.conferencenavigator.datamodels.feedback.FeedbackQuestionModel;
import com.selrito.conferencenavigator.datamodels.surveyfeedback.SurveyFeedbackQuestion;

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
import feedback.FeedbackRepository;

/** The feedback questions synced from the stand-in: the conference survey as its screen builds it, and the session form's questions. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackViewModelTest {
    private String baseUrl;
    private AppDatabase database;
    private FeedbackRepository repository;

    @Before
    public void setUp() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        baseUrl = TestBackend.start();
        database = TestBackend.database(context);
        com.google.firebase.FirebaseApp.initializeApp(context);
        PreferencesManager prefs = new PreferencesManager(context, true);
        repository = new FeedbackRepository(database, prefs, TestBackend.api(prefs), new RemoteConfigManager());
        TestBackend.signIn(repository);
    }

    @After
    public void tearDown() {
        database.close();
        backend.BackendStub.stop(baseUrl);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void surveyShowsDisplayedQuestionsAndCountsRequiredOnes() throws Exception {
        // The survey schema is synced before the view model is built, so the view model reads
        // questions that are already stored.
        repository.syncConferenceFeedbackSchema(1001, true, true);
        FeedbackViewModel viewModel = new FeedbackViewModel(repository);
        List<SurveyFeedbackQuestion> questions = (List<SurveyFeedbackQuestion>) kotlinx.coroutines.BuildersKt.runBlocking(
                kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (scope, continuation) -> viewModel.getSurveyFeedbackQuestions(1001, continuation));

        // Question 503 is a follow-up (display false): it shows only after the answer that opens it.
        assertEquals(2, questions.size());
        assertEquals(501L, questions.get(0).getQuestion().getQuestionId());
        // Both counters are read after the question load: one required question is counted, while
        // the required-id list is still empty.
        assertEquals(1, viewModel.getRequiredCount());
        assertEquals(0, viewModel.getRequiredQuestionIds().size());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void sessionFormQuestionsAreStoredPerSessionType() throws Exception {
        repository.syncFeedbackSchema(1001, true, true);
        // The DAO is queried directly, with appointment type 2 first and conference 1001 second.
        List<FeedbackQuestionModel> questions = (List<FeedbackQuestionModel>) kotlinx.coroutines.BuildersKt.runBlocking(
                kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (scope, continuation) -> database.feedbackDao().getFeedbackQuestionsByAppointmentType(2, 1001, continuation));

        assertEquals(2, questions.size());
        // The first stored question for type 2 has id 7 and carries type id 2 itself.
        assertEquals(7L, questions.get(0).getQuestionId());
        assertEquals(2L, questions.get(0).getAppointmentTypeId());
    }
}
