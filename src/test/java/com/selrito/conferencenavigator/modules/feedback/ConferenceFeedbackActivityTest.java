/*
 * Starts the test backend, opens conference 1001 through Screens, then builds
 * ConferenceFeedbackActivity from its intent factory and checks what it shows by reading the
 * visible texts of its window. Loading is asynchronous, so each test polls with waitFor until the
 * free-text question "Anything else?" is on screen before it asserts anything. One test answers
 * the required question, submits, and reads the stored answer back through the app's repository
 * with firstAnswer. The other tests render under a Turkish default locale, or pull to refresh.
 * Each test stops the backend in finally, so a failed assertion still releases it.
 */
package com.selrito.conferencenavigator.modules.feedback;

import static com.selrito.conferencenavigator.modules.Screens.texts;
import static com.selrito.conferencenavigator.modules.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.selrito.conferencenavigator.datamodels.surveyfeedback.SurveyFeedbackQuestion;
import com.selrito.conferencenavigator.modules.Screens;
import com.selrito.conferencenavigator.modules.feedback.activity.ConferenceFeedbackActivity;

import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.koin.java.KoinJavaComponent;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.agenda.callbacks.AgendaRepository;
import app.feedback.fragment.ConferenceFeedbackFragment;
import app.repository.TestBackend;

/**
 * The overall event feedback survey of conference 1001 (stubs/backend-data/surveyFeedbackSchema.json):
 * its displayed questions are shown as rows; answering the required one completes the survey, and
 * Submit posts the answer to the stand-in (the app keeps it as accepted).
 */
@RunWith(RobolectricTestRunner.class)
public class ConferenceFeedbackActivityTest {
    @Test
    public void showsTheSurveyAndPostsTheAnswers() throws Exception {
        // The returned base URL is what stop needs later, and the backend has to run before
        // openConference, whose sync fetches the conference package.
        String baseUrl = TestBackend.start();
        try {
            // The survey schema comes with the conference's package, which the home screen syncs.
            Screens.openConference(1001L);
            // Taken from the app's Koin container after the conference is open, so firstAnswer
            // queries the same repository the app writes the submitted answer through.
            AgendaRepository agenda = KoinJavaComponent.get(AgendaRepository.class);
            ConferenceFeedbackActivity screen = Robolectric.buildActivity(ConferenceFeedbackActivity.class,
                    ConferenceFeedbackActivity.intentFactory.createIntent(RuntimeEnvironment.getApplication(), 1001L)).setup().visible().get();
            // Polled rather than read at once, because the questions load after setup; the
            // snapshot on the next line is only meaningful once they are bound.
            waitFor(() -> texts(screen.getWindow().getDecorView()).contains("Anything else?"));
            List<String> texts = texts(screen.getWindow().getDecorView());
            // 503 is a follow-up question, shown only after the answer that opens it.
            assertTrue(texts.toString(), texts.contains("How was the event?*") && texts.contains("Anything else?") && !texts.contains("What went wrong?*"));

            Screens.tap(Screens.withText(screen.getWindow().getDecorView(), "Good"));
            ConferenceFeedbackFragment survey = (ConferenceFeedbackFragment) screen.getSupportFragmentManager().findFragmentByTag("ConferenceFeedbackFragment");
            // One tap on "Good" is enough to reach 100, because the required question is the only
            // one that counts toward completion; it is polled since the bar may update after the
            // tap is handled.
            waitFor(() -> survey.binding.progressBar.getProgress() == 100);
            assertEquals(100, survey.binding.progressBar.getProgress());
            // The fragment's action button is the Submit control; tapping it starts the post of
            // the answer.
            Screens.tap(survey.binding.actionButton);
            // A one-element array lets the polling lambda store the answer it finds, since a
            // lambda may only capture effectively final locals; the assertion below then reports
            // that same value.
            SurveyFeedbackQuestion.SurveyFeedbackAnswer[] answer = new SurveyFeedbackQuestion.SurveyFeedbackAnswer[1];
            // Keeps polling until an answer is stored and marked successful; Boolean.TRUE.equals
            // also treats a null isSuccess as not yet done, instead of failing on unboxing.
            waitFor(() -> (answer[0] = firstAnswer(agenda)) != null && Boolean.TRUE.equals(answer[0].isSuccess()));
            assertTrue(String.valueOf(answer[0]), answer[0] != null && Boolean.TRUE.equals(answer[0].isSuccess()) && answer[0].getResponseId() == 5011L);
        } finally {
            // Runs even when an assertion fails, so the next test can start its own backend.
            backend.BackendStub.stop(baseUrl);
        }
    }

    /** On a device set to Turkish, the choice question ("radio") still shows its options. */
    @Test
    public void aTurkishDeviceStillShowsTheChoices() throws Exception {
        String baseUrl = TestBackend.start();
        Locale before = Locale.getDefault();
        try {
            Screens.openConference(1001L);
            Locale.setDefault(new Locale("tr", "TR"));
            ConferenceFeedbackActivity screen = Robolectric.buildActivity(ConferenceFeedbackActivity.class,
                    ConferenceFeedbackActivity.intentFactory.createIntent(RuntimeEnvironment.getApplication(), 1001L)).setup().visible().get();
            waitFor(() -> texts(screen.getWindow().getDecorView()).contains("Anything else?"));
            List<String> texts = texts(screen.getWindow().getDecorView());
            assertTrue(texts.toString(), texts.contains("Good") && texts.contains("Poor"));
        } finally {
            // Restores the locale captured before the try, because the JVM default is shared with
            // every later test.
            Locale.setDefault(before);
            backend.BackendStub.stop(baseUrl);
        }
    }

    /** The survey pulled down is synced again: the spinner stops once the app's sync is done. */
    @Test
    public void theSurveyPulledDownIsSyncedAgain() throws Exception {
        String baseUrl = TestBackend.start();
        try {
            Screens.openConference(1001L);
            ConferenceFeedbackActivity screen = Robolectric.buildActivity(ConferenceFeedbackActivity.class,
                    ConferenceFeedbackActivity.intentFactory.createIntent(RuntimeEnvironment.getApplication(), 1001L)).setup().visible().get();
            waitFor(() -> texts(screen.getWindow().getDecorView()).contains("Anything else?"));
            ConferenceFeedbackFragment survey = (ConferenceFeedbackFragment) screen.getSupportFragmentManager().findFragmentByTag("ConferenceFeedbackFragment");
            // Pulls on the question list, which makes the swipe-refresh layout start the app's
            // sync.
            Screens.pull(screen.getWindow().getDecorView(), survey.binding.recyclerView);
            // Checked straight after the pull, before any idling, so the spinner is seen while the
            // sync is still pending.
            assertTrue(survey.binding.swipeRefresh.isRefreshing());
            waitFor(() -> !survey.binding.swipeRefresh.isRefreshing());
            // After the sync ends, the questions must still be shown, not cleared by the reload.
            waitFor(() -> texts(screen.getWindow().getDecorView()).contains("Anything else?"));
        } finally {
            backend.BackendStub.stop(baseUrl);
        }
    }

    /**
     * Returns the first stored answer for question 501 of conference 1001, or null when there is
     * none yet, so waitFor keeps polling; checked exceptions from the query are rethrown as
     * AssertionError because a polling lambda cannot throw them.
     */
    private static SurveyFeedbackQuestion.SurveyFeedbackAnswer firstAnswer(AgendaRepository agenda) {
        try {
            // Screens.offMain runs the DAO query away from the main thread and hands back its
            // result.
            List<SurveyFeedbackQuestion.SurveyFeedbackAnswer> answers = Screens.offMain(() -> agenda.getAppDatabase().feedbackDao().getSurveyAnswersForQuestions(1001L, List.of(501L)));
            return answers.isEmpty() ? null : answers.get(0);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
