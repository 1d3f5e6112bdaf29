/*
 * Drives the "My feedback" flow by taps: home screen, then profile, then feedback list, and from
 * there into a session survey or the conference's overall survey. Robolectric records an activity
 * start instead of launching it, so each step takes the started intent from the previous
 * activity's shadow and builds the next activity by hand. openFeedbackList performs this shared
 * navigation and returns a controller, so a test can pause and restart the list around a child
 * screen. The tab helper finds a tab's view by its fragment class, and firstOf searches a view
 * tree depth-first. Posts are confirmed through the backend's recorded request lines, such as
 * "POST Mobile/v2/myfeedback/1001".
 */
package com.selrito.conferencenavigator.modules.feedback;

import static com.selrito.conferencenavigator.modules.Screens.texts;
import static com.selrito.conferencenavigator.modules.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.selrito.conferencenavigator.modules.Screens;
import com.selrito.conferencenavigator.modules.agenda.SessionDetailsActivity;
import com.selrito.conferencenavigator.modules.agenda.SessionDetailsFragment;
import com.selrito.conferencenavigator.modules.feedback.activity.ConferenceFeedbackActivity;
import com.selrito.conferencenavigator.modules.profile.ProfileActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.feedback.fragment.PendingFeedbackFragment;
import app.feedback.fragment.SubmittedFeedbackFragment;
import app.repository.TestBackend;

/**
 * My feedback, reached by taps: the profile (the home screen's user icon) shows the count
 * of what still owes feedback on its feedback entry, and a tap on the count opens the feedback list,
 * whose Pending tab holds the conference's overall survey (North Summit runs today).
 */
@RunWith(RobolectricTestRunner.class)
public class FeedbackListActivityTest {
    /** Opens conference 1001, the profile (the home screen's user icon) and, with a tap on its pending count, the feedback list. */
    private static ActivityController<FeedbackListActivity> openFeedbackList() throws Exception {
        // openConference syncs conference 1001 and returns its home screen, whose user icon opens
        // the profile.
        com.selrito.conferencenavigator.modules.home.HomeActivity home = Screens.openConference(1001L);
        Screens.tap(home.findViewById(com.xomodigital.selrito.R.id.img_user));
        // The profile is built from the intent the home screen tried to start, because Robolectric
        // records that start instead of launching it.
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class, Shadows.shadowOf(home).getNextStartedActivity()).setup().visible().get();
        // The count is filled in asynchronously, so it is polled until it reads exactly "2" before
        // its visibility is checked and it is tapped.
        waitFor(() -> "2".contentEquals(profile.binding.txtPendingFeedbackCount.getText()));
        assertEquals(View.VISIBLE, profile.binding.txtPendingFeedbackCount.getVisibility());

        Screens.tap(profile.binding.txtPendingFeedbackCount);
        Intent opened = Shadows.shadowOf(profile).getNextStartedActivity();
        // Confirms the tap aimed at the feedback list before the intent is used to build it.
        assertEquals(FeedbackListActivity.class.getName(), opened.getComponent().getClassName());
        // The controller is returned, not the activity, so callers can drive the lifecycle, for
        // example pausing and restarting the list around the session screen.
        ActivityController<FeedbackListActivity> list = Robolectric.buildActivity(FeedbackListActivity.class, opened).setup().visible();
        // Yesterday's Data Strategy Recorded asks for feedback always.
        waitFor(() -> texts(tab(list.get(), PendingFeedbackFragment.class)).contains("Data Strategy Recorded"));
        return list;
    }

    @Test
    public void theProfilesPendingCountOpensTheFeedbackList() throws Exception {
        String baseUrl = TestBackend.start();
        try {
            FeedbackListActivity screen = openFeedbackList().get();
            // The Completed tab's empty message loads on its own schedule, separately from the
            // Pending rows the helper already waited for.
            waitFor(() -> texts(screen).contains("No submitted feedback"));
            List<String> texts = texts(screen);
            assertTrue(texts.toString(), texts.contains("Pending") && texts.contains("Completed") && texts.contains("No submitted feedback"));
            // Only the Pending tab's view is searched for the overall survey, so the row has to be
            // in that tab and not merely somewhere on the screen.
            for (Fragment tab : screen.getSupportFragmentManager().getFragments())
                if (tab instanceof PendingFeedbackFragment) assertTrue(texts(tab.getView()).contains("Overall feedback"));
        } finally {
            backend.BackendStub.stop(baseUrl);
        }
    }

    /**
     * Yesterday's Data Strategy Recorded owes feedback: its survey's Submit (a choice and a comment) refuses a tap
     * until an answer changes, asks for an answer once the only one (the comment) is cleared, posts a full one,
     * and the session is then listed under Completed.
     */
    @Test
    public void aSessionSurveysSubmitEnablesOnAnAnswerRefusesAnEmptyOneAndPostsAFullOne() throws Exception {
        String baseUrl = TestBackend.start();
        try {
            ActivityController<FeedbackListActivity> list = openFeedbackList();
            assertTrue(texts(tab(list.get(), PendingFeedbackFragment.class)).contains("Data Strategy Recorded"));
            assertFalse(texts(tab(list.get(), SubmittedFeedbackFragment.class)).contains("Data Strategy Recorded"));

            // Opening the session only records a start intent; it is polled for, because the tap's
            // handling may finish later.
            Screens.tap(list.get(), "Data Strategy Recorded");
            waitFor(() -> Shadows.shadowOf(list.get()).peekNextStartedActivity() != null);
            Intent opened = Shadows.shadowOf(list.get()).getNextStartedActivity();
            // The list is paused and stopped as if the session screen covered it, so the later
            // restart and resume make it reload its tabs.
            list.pause().stop();
            SessionDetailsActivity session = Robolectric.buildActivity(SessionDetailsActivity.class, opened).setup().visible().get();
            // Waiting for "Submit" ensures the survey questions have been bound in the session's
            // header before their texts are checked.
            waitFor(() -> texts(session).contains("Submit"));
            // The comment question shows its number and text (the view's public fields took Kotlin's assignments past its setters).
            assertTrue(texts(session).toString(), texts(session).containsAll(List.of("1/2", "How useful was this session?", "2/2", "Comments")));
            SessionDetailsFragment details = (SessionDetailsFragment) session.getSupportFragmentManager().findFragmentByTag("SessionDetailsFragment");

            // Screens.tap throws an AssertionError whose message contains "refused" when the view
            // does not take the tap; that is expected here, because no answer has changed yet.
            AssertionError refused = assertThrows(AssertionError.class, () -> Screens.tap(session, "Submit"));
            assertTrue(refused.getMessage(), refused.getMessage().contains("refused"));

            // firstOf returns the first EditText in the header depth-first, which is the comment
            // question's field, the only text field in that survey.
            EditText comment = (EditText) firstOf(details.binding.headerLayout, EditText.class);
            // Typing and then clearing counts as a change, which enables Submit while leaving
            // every answer empty, so the next tap reaches the empty-answer check.
            comment.setText("Good");
            comment.setText("");
            Screens.tap(session, "Submit");
            waitFor(() -> ShadowDialog.getLatestDialog() != null && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Please answer at least one question."));
            assertEquals("Please answer at least one question.", texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).get(0));
            // The refused submission must not have reached the backend, so the session post is
            // absent from the request log.
            assertFalse(backend.BackendStub.requests.contains("POST Mobile/v2/myfeedback/1001"));

            // The dialog is dismissed first so the tap on the choice "Very" reaches the header and
            // not the dialog.
            ShadowDialog.getLatestDialog().dismiss();
            Screens.tap(details.binding.headerLayout, "Very");
            Screens.tap(session, "Submit");
            waitFor(() -> backend.BackendStub.requests.contains("POST Mobile/v2/myfeedback/1001"));
            assertTrue(backend.BackendStub.requests.contains("POST Mobile/v2/myfeedback/1001"));

            session.finish();
            // Restarting and resuming the list lets the Completed tab reload and pick up the
            // session that was just posted.
            list.restart().resume();
            waitFor(() -> texts(tab(list.get(), SubmittedFeedbackFragment.class)).contains("Data Strategy Recorded"));
            assertTrue(texts(tab(list.get(), SubmittedFeedbackFragment.class)).toString(), texts(tab(list.get(), SubmittedFeedbackFragment.class)).contains("Data Strategy Recorded"));
        } finally {
            backend.BackendStub.stop(baseUrl);
        }
    }

    /** The overall survey asks what went wrong only after "Poor", and posts the answers. */
    @Test
    public void theOverallSurveyAsksWhatWentWrongAfterPoorAndPostsTheAnswers() throws Exception {
        String baseUrl = TestBackend.start();
        try {
            // Only the controller's activity is needed, because this test does not drive the
            // list's lifecycle afterwards.
            FeedbackListActivity list = openFeedbackList().get();
            Screens.tap(list, "Overall feedback");
            waitFor(() -> Shadows.shadowOf(list).peekNextStartedActivity() != null);
            Intent opened = Shadows.shadowOf(list).getNextStartedActivity();
            assertEquals(ConferenceFeedbackActivity.class.getName(), opened.getComponent().getClassName());
            ConferenceFeedbackActivity survey = Robolectric.buildActivity(ConferenceFeedbackActivity.class, opened).setup().visible().get();
            waitFor(() -> texts(survey).contains("Poor"));
            // The follow-up question must be absent before "Poor" is chosen; it only appears after
            // that answer.
            assertFalse(texts(survey).contains("What went wrong?*"));

            Screens.tap(survey.getWindow().getDecorView(), "Poor");
            waitFor(() -> texts(survey).contains("What went wrong?*"));
            assertTrue(texts(survey).toString(), texts(survey).contains("What went wrong?*"));

            // Climbing from the label to the row that is a direct child of the RecyclerView limits
            // firstOf to that question's row, so it cannot pick up the field of another question
            // such as "Anything else?".
            View followUp = Screens.withText(survey.getWindow().getDecorView(), "What went wrong?*");
            while (!(followUp.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) followUp = (View) followUp.getParent();
            ((EditText) firstOf(followUp, EditText.class)).setText("Too loud");
            Screens.tap(survey.findViewById(com.xomodigital.selrito.R.id.btn_submit));
            // The overall survey posts to the v3 path, while a session's feedback goes to the v2
            // path.
            waitFor(() -> backend.BackendStub.requests.contains("POST Mobile/v3/myfeedback/1001"));
            assertTrue(backend.BackendStub.requests.contains("POST Mobile/v3/myfeedback/1001"));
        } finally {
            backend.BackendStub.stop(baseUrl);
        }
    }

    /**
     * Returns the view of the first fragment of the given class, which can be null if that
     * fragment has no view yet; an AssertionError naming the class is thrown when no fragment of
     * that class is attached.
     */
    private static View tab(FeedbackListActivity list, Class<? extends Fragment> kind) {
        for (Fragment tab : list.getSupportFragmentManager().getFragments()) if (kind.isInstance(tab)) return tab.getView();
        throw new AssertionError("no " + kind.getSimpleName());
    }

    /**
     * Pre-order depth-first search that returns the view itself when it matches, otherwise the
     * first match among its children in order, or null. For a layout holding a TextView and then
     * an EditText, asked for EditText, the TextView's branch yields null and the EditText is
     * returned.
     */
    private static View firstOf(View view, Class<? extends View> kind) {
        if (kind.isInstance(view)) return view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = firstOf(((ViewGroup) view).getChildAt(i), kind);
                if (found != null) return found;
            }
        return null;
    }
}
