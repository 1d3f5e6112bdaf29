/*
 * Routes a view click to one of four owners picked by kind. Kind 0 calls
 * handleAcceptDeclineAdhocMeetingClick with flag true on a SessionDetailsFragment, and 1 dismisses
 * a ReminderBottomSheet. Kind 2 calls fetchMyNativeProfile on a ProfileActivity, and any other
 * value starts AboutProfileMatchesActivity from a ProfileMatchesListActivity. The owner is held as
 * Object and cast inside each branch, so the kind given to the constructor must match the owner's
 * type. Every branch wraps its work in the Callback ENTER and EXIT hooks, calling EXIT on both
 * normal return and a thrown Throwable, which is then rethrown.
 */
package app.agenda.callbacks;

import android.content.Intent;
import android.view.View;

import app.home.ReminderBottomSheet;
import app.util2.AnalyticsEvent;
import com.selrito.conferencenavigator.modules.agenda.SessionDetailsFragment;
import com.selrito.conferencenavigator.modules.profile.AboutProfileMatchesActivity;
import com.selrito.conferencenavigator.modules.profile.ProfileActivity;
import com.selrito.conferencenavigator.modules.profile.ProfileMatchesListActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener implements View.OnClickListener {
    // Selects which click handler runs.
    public final int kind;
    /**
     * Cast on each click to the type that kind selects, so a mismatched pair fails only when the
     * view is clicked, not at construction.
     */
    public final Object owner;

    public ActionClickListener(Object obj, int i) {
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                SessionDetailsFragment sessionDetailsFragment = (SessionDetailsFragment) this.owner;
                com.dynatrace.android.callback.Callback.onClick_ENTER(view);
                try {
                    Intrinsics.checkNotNullParameter(sessionDetailsFragment, "this$0");
                    long sessionId = sessionDetailsFragment.sessionId;
                    String sessionName = sessionDetailsFragment.sessionName;
                    // A missing session name becomes the empty string, so the handler always gets
                    // a non-null name.
                    if (sessionName == null) {
                        sessionName = "";
                    }
                    // The third argument is true here, while MultiActionClickListener kind 0 makes
                    // the same call with false and otherwise identical arguments.
                    sessionDetailsFragment.handleAcceptDeclineAdhocMeetingClick(sessionId, sessionName, true, sessionDetailsFragment.getViewModel(), AnalyticsEvent.AGENDA_CHANGE_SESSION_DETAIL);
                    com.dynatrace.android.callback.Callback.onClick_EXIT();
                    return;
                } catch (Throwable e) {
                    // EXIT runs before the rethrow so every ENTER stays paired even when the
                    // handler fails.
                    com.dynatrace.android.callback.Callback.onClick_EXIT();
                    throw e;
                }
            case 1:
                ReminderBottomSheet reminderBottomSheet = (ReminderBottomSheet) this.owner;
                com.dynatrace.android.callback.Callback.onClick_ENTER(view);
                try {
                    reminderBottomSheet.dismiss();
                    com.dynatrace.android.callback.Callback.onClick_EXIT();
                    return;
                } catch (Throwable e) {
                    com.dynatrace.android.callback.Callback.onClick_EXIT();
                    throw e;
                }
            case 2:
                ProfileActivity profileActivity = (ProfileActivity) this.owner;
                com.dynatrace.android.callback.Callback.onClick_ENTER(view);
                try {
                    profileActivity.fetchMyNativeProfile();
                    com.dynatrace.android.callback.Callback.onClick_EXIT();
                    return;
                } catch (Throwable e) {
                    com.dynatrace.android.callback.Callback.onClick_EXIT();
                    throw e;
                }
            // Any kind outside 0 to 2 lands here; for example, kind 7 also opens the about screen.
            default:
                ProfileMatchesListActivity profileMatchesListActivity = (ProfileMatchesListActivity) this.owner;
                com.dynatrace.android.callback.Callback.onClick_ENTER(view);
                try {
                    Intrinsics.checkNotNullParameter(profileMatchesListActivity, "this$0");
                    profileMatchesListActivity.startActivity(new Intent(profileMatchesListActivity, AboutProfileMatchesActivity.class));
                    com.dynatrace.android.callback.Callback.onClick_EXIT();
                    return;
                } catch (Throwable e) {
                    com.dynatrace.android.callback.Callback.onClick_EXIT();
                    throw e;
                }
        }
    }
}
