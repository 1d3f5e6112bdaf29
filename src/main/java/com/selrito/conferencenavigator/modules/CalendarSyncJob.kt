/*
 * Calls the repository's logout for the activity's conference id on whatever thread calls run. It
 * then moves to the main thread and hands off to CalendarSyncDismissJob to close the dialog.
 */
package com.selrito.conferencenavigator.modules

import androidx.appcompat.app.AlertDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CalendarSyncJob(private val activity: SelritoSettingsActivity, private val dialog: AlertDialog) {
    internal suspend fun run() {
        activity.viewModel2.repository.logout(activity, activity.conferenceId)
        withContext(Dispatchers.Main){
            CalendarSyncDismissJob(dialog,activity).run()
        }

    }
}
