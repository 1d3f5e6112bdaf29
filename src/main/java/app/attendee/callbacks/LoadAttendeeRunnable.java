/*
 * Deferred task that shows the details of one attendee, looked up by id in the view model, then
 * tells the fragment the pending attendee is handled.
 */
package app.attendee.callbacks;

import com.selrito.conferencenavigator.modules.attendee.AttendeeListFragment;

import kotlin.jvm.internal.Intrinsics;

public final class LoadAttendeeRunnable implements Runnable {
    public final String attendeeId;
    public final AttendeeListFragment fragment;

    public LoadAttendeeRunnable(AttendeeListFragment attendeeListFragment, String attendeeId) {
        this.fragment = attendeeListFragment;
        this.attendeeId = attendeeId;
    }

    @Override
    public final void run() {
        AttendeeListFragment fragment = this.fragment;
        String attendeeId = this.attendeeId;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(attendeeId, "$attendeeId");
        // A hidden fragment skips the details, but onPendingAttendeeHandled still runs, so the
        // pending request is consumed either way.
        if (fragment.isVisible()) {
            fragment.showAttendeeDetails(fragment.getViewModel().findAttendee(attendeeId));
        }
        fragment.onPendingAttendeeHandled();
    }
}
