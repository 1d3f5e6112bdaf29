/*
 * Opens the pending feedback list the same way a user does (home, profile, pending count) and
 * swipes rows with hand-built touch events. swipeLeft locates the row that shows a given text,
 * waits until the list has its ItemTouchHelper attached, then sends a finger drag from the row's
 * right edge to its left edge. One test checks that the overall survey row survives a swipe while
 * the session row is removed and posted. The other checks that the overall survey's button reads
 * Submit until its own answers are posted, and Update afterwards, also on a newly opened survey
 * screen.
 */
package com.selrito.conferencenavigator.modules.feedback;

import static com.selrito.conferencenavigator.modules.Screens.texts;
import static com.selrito.conferencenavigator.modules.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.selrito.conferencenavigator.modules.Screens;
import com.selrito.conferencenavigator.modules.feedback.activity.ConferenceFeedbackActivity;
import com.selrito.conferencenavigator.modules.home.HomeActivity;
import com.selrito.conferencenavigator.modules.profile.ProfileActivity;

import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import app.feedback.fragment.PendingFeedbackFragment;
import app.repository.TestBackend;

/**
 * Pending feedback: a session swiped left leaves the list and owes no feedback any more (the app
 * saves it as ignored); the conference's overall survey, first in the list, can't be swiped away.
 */
@RunWith(RobolectricTestRunner.class)
public class PendingFeedbackSwipeTest {
    @Test
    public void aPendingSessionSwipedAwayIsRemoved() throws Exception {
        String baseUrl = TestBackend.start();
        try {
            HomeActivity home = Screens.openConference(1001L);
            Screens.tap(home.findViewById(com.xomodigital.selrito.R.id.img_user));
            ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class, Shadows.shadowOf(home).getNextStartedActivity()).setup().visible().get();
            waitFor(() -> profile.binding.txtPendingFeedbackCount.getVisibility() == View.VISIBLE);
            Screens.tap(profile.binding.txtPendingFeedbackCount);
            FeedbackListActivity screen = Robolectric.buildActivity(FeedbackListActivity.class, Shadows.shadowOf(profile).getNextStartedActivity()).setup().visible().get();
            // A one-element array lets the polling lambda hand out the Pending tab's view, since a
            // lambda may only capture effectively final locals.
            View[] pending = new View[1];
            waitFor(() -> {
                for (Fragment tab : screen.getSupportFragmentManager().getFragments())
                    if (tab instanceof PendingFeedbackFragment) pending[0] = tab.getView();
                return pending[0] != null && texts(pending[0]).contains("Data Strategy Recorded");
            });

            // Records the log size before the swipes, so the check below counts only requests made
            // after this point.
            int calls = backend.BackendStub.requests.size();
            // The overall survey is swiped first; the assertion further down shows it is still
            // listed.
            swipeLeft(pending[0], "Overall feedback");
            swipeLeft(pending[0], "Data Strategy Recorded");
            waitFor(() -> !texts(pending[0]).contains("Data Strategy Recorded"));
            assertFalse(texts(pending[0]).toString(), texts(pending[0]).contains("Data Strategy Recorded"));
            assertTrue(texts(pending[0]).toString(), texts(pending[0]).contains("Overall feedback"));
            // The session is posted as answered (ignored), so it doesn't come back.
            BooleanSupplier posted = () -> backend.BackendStub.requests.subList(calls, backend.BackendStub.requests.size())
                    .contains("POST Mobile/v2/myfeedback/1001");
            waitFor(posted);
            assertTrue(backend.BackendStub.requests.toString(), posted.getAsBoolean());
        } finally {
            backend.BackendStub.stop(baseUrl);
        }
    }

    /**
     * A session's feedback posted (the swipe) leaves the overall survey unanswered: it offers Submit, and
     * reads Update once its own answers are posted, also when opened again.
     */
    @Test
    public void theOverallSurveyReadsSubmitUntilItsAnswersArePosted() throws Exception {
        String baseUrl = TestBackend.start();
        try {
            HomeActivity home = Screens.openConference(1001L);
            Screens.tap(home.findViewById(com.xomodigital.selrito.R.id.img_user));
            ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class, Shadows.shadowOf(home).getNextStartedActivity()).setup().visible().get();
            waitFor(() -> profile.binding.txtPendingFeedbackCount.getVisibility() == View.VISIBLE);
            Screens.tap(profile.binding.txtPendingFeedbackCount);
            FeedbackListActivity screen = Robolectric.buildActivity(FeedbackListActivity.class, Shadows.shadowOf(profile).getNextStartedActivity()).setup().visible().get();
            waitFor(() -> texts(screen).contains("Data Strategy Recorded"));
            // Searches the whole window, because this test does not look up the Pending tab's view
            // first.
            swipeLeft(screen.getWindow().getDecorView(), "Data Strategy Recorded");
            // The session's post has to arrive before the survey opens, so the Submit label is
            // checked after another item's feedback was posted.
            waitFor(() -> backend.BackendStub.requests.contains("POST Mobile/v2/myfeedback/1001"));

            ConferenceFeedbackActivity survey = openSurvey(screen);
            assertEquals("Submit", button(survey).getText().toString());
            Screens.tap(survey, "Good");
            // Submit is enabled only after an answer changes, so the test waits for that before
            // tapping.
            waitFor(() -> button(survey).isEnabled());
            Screens.tap(survey, "Submit");
            // Waits for both the v3 post and the relabelled button, because the label changes only
            // after the post.
            waitFor(() -> backend.BackendStub.requests.contains("POST Mobile/v3/myfeedback/1001") && "Update".contentEquals(button(survey).getText()));
            survey.finish();
            // A newly built survey screen still reads Update, so the label does not depend on the
            // activity that posted the answers.
            assertEquals("Update", button(openSurvey(screen)).getText().toString());
        } finally {
            backend.BackendStub.stop(baseUrl);
        }
    }

    /** Opens Overall feedback from the list, once its button has its label. */
    private static ConferenceFeedbackActivity openSurvey(FeedbackListActivity list) throws InterruptedException {
        // Returns once the survey shows its choices and its button has a non-empty label, since
        // the label is set only after loading.
        Screens.tap(list, "Overall feedback");
        waitFor(() -> Shadows.shadowOf(list).peekNextStartedActivity() != null);
        ConferenceFeedbackActivity survey = Robolectric.buildActivity(ConferenceFeedbackActivity.class, Shadows.shadowOf(list).getNextStartedActivity()).setup().visible().get();
        waitFor(() -> texts(survey).contains("Good") && button(survey).getText().length() > 0);
        return survey;
    }

    private static TextView button(ConferenceFeedbackActivity survey) {
        return survey.findViewById(com.xomodigital.selrito.R.id.btn_submit);
    }

    /** A finger drags the row showing [text] from its right edge to its left edge. */
    private static void swipeLeft(View root, String text) throws InterruptedException {
        View row = Screens.withText(root, text);
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        RecyclerView list = (RecyclerView) row.getParent();
        // The rows show before the list takes swipes (the app attaches its ItemTouchHelper once a query has told it
        // whether the survey row stays): a finger drawn before that moves nothing.
        waitFor(() -> java.util.stream.IntStream.range(0, list.getItemDecorationCount()).anyMatch(i -> list.getItemDecorationAt(i) instanceof ItemTouchHelper));
        // The finger runs along the row's vertical middle, from 1 px inside its right edge to 1 px
        // inside its left edge, so every point falls within the row; for left 0 and right 400 it
        // goes from x 399 to x 1.
        float y = row.getTop() + row.getHeight() / 2f, from = row.getRight() - 1f, to = row.getLeft() + 1f;
        long down = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, from, y, 0));
        // Ten moves, 10 ms apart, each cover a tenth of the distance; in the example above, move 5
        // lands at 399 + (1 − 399) × 5 / 10 = 200, and the last move reaches 1 before the up event
        // at 110 ms.
        for (int i = 1; i <= 10; i++)
            list.dispatchTouchEvent(MotionEvent.obtain(down, down + 10 * i, MotionEvent.ACTION_MOVE, from + (to - from) * i / 10, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(down, down + 110, MotionEvent.ACTION_UP, to, y, 0));
        // Runs the pending main-thread work, so the swipe's result is applied before the caller
        // checks the list.
        Screens.idle();
    }
}
