/*
 * Click handler that forwards a tap to onProfileClicked on the details fragment with the profile
 * captured when the listener was made, between the Callback enter and exit hooks.
 */
package app.attendee.callbacks;

import android.view.View;

import com.selrito.conferencenavigator.datamodels.attendee.AttendeeApiResponseAppSync;
import com.selrito.conferencenavigator.modules.attendee.AttendeeDetailsFragment;


public final class AttendeeProfileClickListener implements View.OnClickListener {
    public final AttendeeDetailsFragment fragment;

    /**
     * Fixed at construction, so a listener always reports the profile it was bound with.
     */
    public final AttendeeApiResponseAppSync.AppSyncAttendeeProfile profile;

    public AttendeeProfileClickListener(AttendeeDetailsFragment fragment, AttendeeApiResponseAppSync.AppSyncAttendeeProfile profile) {
        this.fragment = fragment;
        this.profile = profile;
    }

    @Override
    public final void onClick(View view) {
        AttendeeDetailsFragment attendeeDetailsFragment = this.fragment;
        AttendeeApiResponseAppSync.AppSyncAttendeeProfile appSyncAttendeeProfile = this.profile;
        AttendeeDetailsFragment.Companion companion = AttendeeDetailsFragment.Companion;
        com.dynatrace.android.callback.Callback.onClick_ENTER(view);
        try {
            AttendeeDetailsFragment.onProfileClicked(attendeeDetailsFragment, appSyncAttendeeProfile);
        } finally {
            com.dynatrace.android.callback.Callback.onClick_EXIT();
        }
    }
}
