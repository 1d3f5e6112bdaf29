/*
 * Closes the given dialog and opens HomeActivity for the activity's conference id, passing false
 * and an empty string. Only startActivity is moved onto the main thread, so the dismiss runs on
 * whatever thread calls run.
 */
package com.selrito.conferencenavigator.modules

import androidx.appcompat.app.AlertDialog
import com.selrito.conferencenavigator.modules.home.HomeActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HomeRedirectJob(private val dialog: AlertDialog, private val activity: SelritoSettingsActivity) {
    internal suspend fun run() {
        dialog.dismiss()
        val homeIntent = HomeActivity.createIntent(activity, activity.conferenceId, false, "")
        withContext(Dispatchers.Main){
            activity.startActivity(homeIntent)
        }
    }
}
