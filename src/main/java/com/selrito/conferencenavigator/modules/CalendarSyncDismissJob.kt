/*
 * Finishes the work CalendarSyncJob starts. It closes the progress dialog, opens StartupActivity
 * on the main thread, and turns btnLogout back on, which syncConference turned off.
 */
package com.selrito.conferencenavigator.modules

import android.content.Intent
import androidx.appcompat.app.AlertDialog
import com.selrito.conferencenavigator.StartupActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CalendarSyncDismissJob(private val dialog: AlertDialog, private val activity: SelritoSettingsActivity) {

    internal suspend fun run() {
        dialog.dismiss()
        val intent = Intent(activity, StartupActivity::class.java)
        withContext(Dispatchers.Main){
            activity.startActivity(intent)
        }
        activity.binding.btnLogout.isEnabled = true
    }
}
