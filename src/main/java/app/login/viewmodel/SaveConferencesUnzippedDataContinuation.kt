/*
 * Ends a conference package sync by clearing the unpacked directory and saving the current UTC
 * time in seconds under the global package key; analytics are posted only for the global tag.
 */
package app.login.viewmodel

import app.util2.AnalyticsEvent
import app.util2.ConferenceScope
import app.util2.getCurrentTimeMillisUtc
import app.util2.saveTimestamp

internal suspend inline fun LoginViewModel.saveConferencesUnzippedData(
    rootPath: String,
    tag: String
) {
    zipManager.clearDirectory(rootPath)
    // Milliseconds become whole seconds: 5999 gives 5.
    val newTimeStamp = (getCurrentTimeMillisUtc() / 1000)
    saveTimestamp(
        newTimeStamp,
        repository.sharedPreferencesUtil,
        "TIME_STAMP_CONFERENCE_PACKAGE" + ConferenceScope.GLOBAL.value
    )
    if (tag == ConferenceScope.GLOBAL.value) {
        postTransactionalAnalytics(AnalyticsEvent.FORCE_RESYNC_COMPLETED_GLOBAL)
    }
}
