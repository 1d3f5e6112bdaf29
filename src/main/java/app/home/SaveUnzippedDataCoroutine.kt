package app.home

import app.util2.AnalyticsEvent
import app.util2.ConferenceScope
import app.util2.getCurrentTimeMillisUtc
import app.util2.saveTimestamp

/**
 * Finishes a zip sync by clearing the conference directory, then records a timestamp and, for
 * conference scope, a resync-completed analytics event.
 */
suspend fun ZipSyncViewModel.saveUnzippedData(conferenceCode: String, scope: String?) {
    zipManager.clearDirectory(conferenceCode)
    val conference =
        homeRepository.database4.conferenceDao().getConferenceById(zipSyncStarted)
    // If no conference matches the stored id, nothing is recorded.
    conference?.let {
        // Milliseconds become whole seconds: 5123 ms gives 5.
        val timeMillis = getCurrentTimeMillisUtc() / 1000
        saveTimestamp(timeMillis, homeRepository.sharedPreferencesUtil2, "TIME_STAMP_CONFERENCE_PACKAGE" + it.code)
        if (scope == ConferenceScope.CONFERENCE.value)
            postTransactionalAnalytics(
                AnalyticsEvent.FORCE_RESYNC_COMPLETED_CONFERENCE,
                transactionId = it.code,
                transactionEntityId = it.id,
                entityTitle = it.title
            )
    }
}
