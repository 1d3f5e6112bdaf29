/*
 * Dispatches a view click to one of three screen actions chosen by the integer kind fixed at
 * construction, casting the stored target to the type that kind expects. Kind 0 sends a back press
 * to a detail activity, kind 1 starts a coroutine job for a reminder sheet, and any other value
 * submits a profile. Each branch runs its work between the Callback enter and exit hooks, with the
 * exit hook in a finally block so it still runs if the action throws.
 */
package app.attendee.callbacks;

import android.view.View;

import com.selrito.conferencenavigator.modules.attendee.AttendeeDetailActivity;
import com.selrito.conferencenavigator.modules.profile.ProfileActivity;

import app.home.ReminderBottomSheet;
import app.home.ReminderOpenQrJob;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;



import kotlin.jvm.internal.Intrinsics;



public final class ActivityClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; the constructor does not check it, so any value other than 0
     * or 1 falls to the profile branch.
     */
    public final int kind;
    /**
     * Must be of the class the kind expects, or the cast in onClick throws ClassCastException.
     */
    public final Object target;

    public ActivityClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                AttendeeDetailActivity attendeeDetailActivity = (AttendeeDetailActivity) this.target;
                AttendeeDetailActivity.IntentFactory intentFactory = AttendeeDetailActivity.launcher;
                com.dynatrace.android.callback.Callback.onClick_ENTER(v);
                try {
                    Intrinsics.checkNotNullParameter(attendeeDetailActivity, "this$0");
                    attendeeDetailActivity.onBackPressed();
                    return;
                } finally {
                    com.dynatrace.android.callback.Callback.onClick_EXIT();
                }
            case 1:
                ReminderBottomSheet reminderBottomSheet = (ReminderBottomSheet) this.target;
                com.dynatrace.android.callback.Callback.onClick_ENTER(v);
                try {
                    ReminderBottomSheet.Companion companion = ReminderBottomSheet.Companion;
                    // With no Context the click does nothing beyond the enter and exit hooks.
                    if (reminderBottomSheet.getContext() != null) {
                        kotlinx.coroutines.CoroutineDispatcher ioDispatcher = Dispatchers.getDefault();
                        // A new scope on the main dispatcher is built per click and not kept, so
                        // nothing in this class cancels the job later.
                        kotlinx.coroutines.BuildersKt.launch(CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getMain()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ReminderOpenQrJob(reminderBottomSheet, null));
                    }
                    return;
                } finally {
                    com.dynatrace.android.callback.Callback.onClick_EXIT();
                }
            default:
                ProfileActivity profileActivity = (ProfileActivity) this.target;
                ProfileActivity.Companion companion2 = ProfileActivity.Companion;
                com.dynatrace.android.callback.Callback.onClick_ENTER(v);
                try {
                    ProfileActivity.submitProfile(profileActivity);
                    return;
                } finally {
                    com.dynatrace.android.callback.Callback.onClick_EXIT();
                }
        }
    }
}
