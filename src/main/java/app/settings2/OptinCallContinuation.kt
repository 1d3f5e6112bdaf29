package app.settings2

import com.selrito.conferencenavigator.modules.SelritoSettingsActivity

internal class OptinCallContinuation(private val activity: SelritoSettingsActivity) {
    public final suspend fun invoke() {
        val currentConferenceCode: String = activity.getViewModel2().getCurrentConferenceCode()
        val networkingEnabled: Boolean? = activity.getViewModel2().getNetworkingEnabled(activity.conferenceId, currentConferenceCode)
        // Only an explicit true counts; null or false leaves the attendee sync time untouched.
        if (networkingEnabled == true) {
            // Resets the sync status for the attendee sync key of this conference while networking
            // is on.
            activity.getViewModel().repository.setSyncStatus(activity.conferenceId, false, "CONFERENCE_ATTENDEE_SYNC_TIME")
        }
    }
}
