package app.settings2

import app.util2.AppUtilsKt
import com.selrito.conferencenavigator.modules.SelritoSettingsActivity
import com.xomodigital.selrito.R

internal class AttendeeOptinContinuation(private val activity: SelritoSettingsActivity) {
    public final suspend fun invoke() {
        // A null answer about the conference having started counts as not started, so the section
        // stays hidden.
        val isConferenceStarted: Boolean = activity.getViewModel2().isConferenceStarted(activity.conferenceId) ?: false
        val optInStatus: Boolean = activity.checkOptInStatus(activity.conferenceId)
        val isAttendeeListEnabled: Boolean? = activity.getViewModel2().isAttendeeListEnabled(activity.conferenceId)
        // The networking section is shown only when all three checks pass
        if (isAttendeeListEnabled == true && optInStatus && isConferenceStarted) {
            activity.binding.networkingTitle.setText(AppUtilsKt.getLocalizedString(activity, R.string.attendee_networking))
            // Visibility 0 is View.VISIBLE and 8 is View.GONE; all four networking views switch
            // together so none is left showing alone.
            activity.binding.networkingTitle.setVisibility(0)
            activity.binding.networkingSwitch.setVisibility(0)
            activity.binding.networkingDescription.setVisibility(0)
            activity.binding.networkingDivider.setVisibility(0)
            val currentConferenceCode: String = activity.getViewModel2().getCurrentConferenceCode()
            // A null networking setting shows the switch unchecked.
            val checked: Boolean = activity.getViewModel2().getNetworkingEnabled(activity.conferenceId, currentConferenceCode) ?: false
            activity.binding.networkingSwitch.setChecked(checked)
            // The listener is set after setChecked, so restoring the saved state does not fire it.
            activity.binding.networkingSwitch.setOnCheckedChangeListener(AttendeeOptinListener(activity))
        } else {
            activity.binding.networkingTitle.setVisibility(8)
            activity.binding.networkingSwitch.setVisibility(8)
            activity.binding.networkingDescription.setVisibility(8)
            activity.binding.networkingDivider.setVisibility(8)
        }
    }
}
