package com.selrito.conferencenavigator.modules

import androidx.appcompat.app.AlertDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Clears the stored conference on the caller's dispatcher, then redirects home on Main.
 */
class SyncFinishJob(private val activity: SelritoSettingsActivity, private val dialog: AlertDialog) {
    internal suspend fun run() {
        activity.viewModel2.repository.clearConference(activity.conferenceId)
        withContext(Dispatchers.Main){
            HomeRedirectJob(dialog, activity).run()
        }
    }
}
