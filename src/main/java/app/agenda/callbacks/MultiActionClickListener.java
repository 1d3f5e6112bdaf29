/*
 * Click listener with four behaviours chosen by kind. Kind 0 sends the ad hoc meeting choice with
 * flag false for a SessionDetailsFragment, and 1 forwards the click to a filter row's thumbnail
 * image. Kind 2 checks connectivity before asking a ReminderBottomSheet to fetch the event pass.
 * Any other kind launches the native profile save coroutine for a ProfileActivity. The owner is
 * cast per branch, so owner type and kind must agree, and each branch pairs the Callback ENTER and
 * EXIT hooks, calling EXIT before rethrowing.
 */
package app.agenda.callbacks;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import agenda.detail.FilterParentAdapter;
import app.home.ReminderBottomSheet;
import app.profile.SaveNativeProfileChangesCoroutine;
import app.util2.AnalyticsEvent;
import app.util2.AppUtilsKt;
import com.selrito.conferencenavigator.modules.agenda.SessionDetailsFragment;
import com.selrito.conferencenavigator.modules.profile.ProfileActivity;
import com.xomodigital.selrito.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class MultiActionClickListener implements View.OnClickListener {
    // Selects which click handler runs.
    public final int kind;
    /**
     * Held as Object so one class serves four owner types; the cast happens only on click.
     */
    public final Object owner;

    public MultiActionClickListener(Object obj, int i) {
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
                    // A null name becomes "" before the call.
                    if (sessionName == null) {
                        sessionName = "";
                    }
                    // Passes false here, against true in ActionClickListener kind 0; the other
                    // arguments are identical.
                    sessionDetailsFragment.handleAcceptDeclineAdhocMeetingClick(sessionId, sessionName, false, sessionDetailsFragment.getViewModel(), AnalyticsEvent.AGENDA_CHANGE_SESSION_DETAIL);
                    com.dynatrace.android.callback.Callback.onClick_EXIT();
                    return;
                } catch (Throwable e) {
                    com.dynatrace.android.callback.Callback.onClick_EXIT();
                    throw e;
                }
            case 1:
                FilterParentAdapter.FilterParentViewHolder holder = (FilterParentAdapter.FilterParentViewHolder) this.owner;
                int viewType = FilterParentAdapter.FilterParentViewHolder.defaultIndex;
                com.dynatrace.android.callback.Callback.onClick_ENTER(view);
                try {
                    Intrinsics.checkNotNullParameter(holder, "this$0");
                    // performClick runs the thumbnail's own click listener, so tapping the row
                    // behaves like tapping the thumbnail; if the thumbnail has none, no handler
                    // runs.
                    holder.binding.thumbnailImage.performClick();
                    com.dynatrace.android.callback.Callback.onClick_EXIT();
                    return;
                } catch (Throwable e) {
                    com.dynatrace.android.callback.Callback.onClick_EXIT();
                    throw e;
                }
            case 2:
                ReminderBottomSheet reminderBottomSheet = (ReminderBottomSheet) this.owner;
                com.dynatrace.android.callback.Callback.onClick_ENTER(view);
                try {
                    Context context = reminderBottomSheet.getContext();
                    // Without a context the tap does nothing, not even the offline message.
                    if (context != null) {
                        // When offline, the localized offline error is shown and no fetch starts.
                        if (!AppUtilsKt.isNetworkAvailable(context)) {
                            reminderBottomSheet.showErrorDialog(AppUtilsKt.getLocalizedString(context, R.string.currently_off_line));
                        } else {
                            // The context is read a second time, so a sheet detached between the
                            // two reads skips the fetch.
                            Context dialogContext = reminderBottomSheet.getContext();
                            if (dialogContext != null) {
                                // The sheet's fetch shows its progress dialog and opens the pass.
                                reminderBottomSheet.fetchEventPass();
                            }
                        }
                    }
                    com.dynatrace.android.callback.Callback.onClick_EXIT();
                    return;
                } catch (Throwable e) {
                    com.dynatrace.android.callback.Callback.onClick_EXIT();
                    throw e;
                }
            default:
                ProfileActivity profileActivity = (ProfileActivity) this.owner;
                com.dynatrace.android.callback.Callback.onClick_ENTER(view);
                try {
                    Intrinsics.checkNotNullParameter(profileActivity, "this$0");
                    // This value is read but unused; the save coroutine is launched on kotlinx.coroutines.Dispatchers.getMain()
                    // instead.
                    kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getDefault();
                    // Runs in a new CoroutineScope on the main dispatcher that is not tied to the
                    // activity's lifecycle, so the save keeps running even if the activity
                    // finishes; the coroutine gets the activity as its target.
                    kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getMain()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SaveNativeProfileChangesCoroutine(profileActivity, null));
                    com.dynatrace.android.callback.Callback.onClick_EXIT();
                    return;
                } catch (Throwable e) {
                    com.dynatrace.android.callback.Callback.onClick_EXIT();
                    throw e;
                }
        }
    }
}
