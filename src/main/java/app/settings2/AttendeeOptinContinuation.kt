package app.settings2

import android.view.View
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
            // All four networking views switch together so none is left showing alone.
            activity.binding.txtHeadingAttendeeNetworking.setVisibility(View.VISIBLE)
            activity.binding.switchOptinAttendee.setVisibility(View.VISIBLE)
            activity.binding.txtHeaderOptinAttendee.setVisibility(View.VISIBLE)
            activity.binding.dividerAttendee.setVisibility(View.VISIBLE)
            // The user's saved opt-in (as the home screen's opt-in sheet keeps it); a choice not yet
            // made shows the switch unchecked.
            val checked: Boolean = activity.viewModel.hasUserOptedIn(activity.conferenceId, activity.viewModel.getUserId()) ?: false
            activity.binding.switchOptinAttendee.setChecked(checked)
            // The listener is set after setChecked, so restoring the saved state does not fire it.
            activity.binding.switchOptinAttendee.setOnCheckedChangeListener(AttendeeOptinListener(activity))
        } else {
            activity.binding.txtHeadingAttendeeNetworking.setVisibility(View.GONE)
            activity.binding.switchOptinAttendee.setVisibility(View.GONE)
            activity.binding.txtHeaderOptinAttendee.setVisibility(View.GONE)
            activity.binding.dividerAttendee.setVisibility(View.GONE)
        }
    }
}
