package app.settings2

import com.selrito.conferencenavigator.modules.SelritoSettingsActivity

internal class OptinCallContinuation(private val activity: SelritoSettingsActivity) {
    public final suspend fun invoke() {
        val currentConferenceCode: String = activity.viewModel2.getCurrentConferenceCode()
        val networkingEnabled: Boolean? = activity.viewModel2.isNetworkingEnabled(activity.conferenceId, currentConferenceCode)
        // Only an explicit true counts; null or false leaves the attendee sync time untouched.
        if (networkingEnabled == true) {
            // Resets the sync status for the attendee sync key of this conference while networking
            // is on.
            // (the attendees' delta timestamp, so the next attendee sync fetches them all).
            activity.viewModel.homeRepository.sharedPreferencesUtil2.putLong("TIME_STAMP_MY_ATTENDEES_${activity.conferenceId}", 0L)
        }
    }
}
