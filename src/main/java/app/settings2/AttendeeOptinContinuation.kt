package app.settings2

import app.util2.getLocalizedString
import com.selrito.conferencenavigator.modules.SelritoSettingsActivity
import com.xomodigital.selrito.R

internal class AttendeeOptinContinuation(private val activity: SelritoSettingsActivity) {
    public final suspend fun invoke() {
        // A null answer about the conference having started counts as not started, so the section
        // stays hidden.
        val isConferenceStarted: Boolean = activity.viewModel2.isConferenceStarted(activity.conferenceId) ?: false
        val optInStatus: Boolean = activity.checkOptInStatus(activity, activity.conferenceId)
        val isAttendeeListEnabled: Boolean? = activity.viewModel2.isAttendeeListEnabled(activity.conferenceId)
        // The networking section is shown only when all three checks pass
        if (isAttendeeListEnabled == true && optInStatus && isConferenceStarted) {
            activity.binding.txtHeadingAttendeeNetworking.setText(getLocalizedString(activity, R.string.attendee_networking))
            // Visibility 0 is View.VISIBLE and 8 is View.GONE; all four networking views switch
            // together so none is left showing alone.
            activity.binding.txtHeadingAttendeeNetworking.setVisibility(0)
            activity.binding.switchOptinAttendee.setVisibility(0)
            activity.binding.txtHeaderOptinAttendee.setVisibility(0)
            activity.binding.dividerAttendee.setVisibility(0)
            // The user's saved opt-in (as the home screen's opt-in sheet keeps it); a choice not yet
            // made shows the switch unchecked.
            val checked: Boolean = activity.viewModel.hasUserOptedIn(activity.conferenceId, activity.viewModel.getUserId()) ?: false
            activity.binding.switchOptinAttendee.setChecked(checked)
            // The listener is set after setChecked, so restoring the saved state does not fire it.
            activity.binding.switchOptinAttendee.setOnCheckedChangeListener(AttendeeOptinListener(activity))
        } else {
            activity.binding.txtHeadingAttendeeNetworking.setVisibility(8)
            activity.binding.switchOptinAttendee.setVisibility(8)
            activity.binding.txtHeaderOptinAttendee.setVisibility(8)
            activity.binding.dividerAttendee.setVisibility(8)
        }
    }
}
