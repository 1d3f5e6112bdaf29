package app.settings2

import android.view.View
import app.common.AppUtils
import app.util2.isOnline
import com.selrito.conferencenavigator.modules.SelritoSettingsActivity
import com.selrito.conferencenavigator.modules.SyncFinishJob
import com.xomodigital.selrito.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The settings screen's sync-conference button: with a connection, shows the progress
 * dialog and runs [SyncFinishJob] (the stored conference is cleared, then home syncs it again);
 * offline, shows the offline message.
 */
class SyncConferenceClickListener(private val activity: SelritoSettingsActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (isOnline(activity)) {
            val dialog = AppUtils.createProgressDialog(activity, AppUtils.localizedString(activity, R.string.please_wait))
            dialog.show()
            CoroutineScope(Dispatchers.IO).launch { SyncFinishJob(activity, dialog).run() }
        } else {
            activity.showTitledMessage(AppUtils.localizedString(activity, R.string.currently_off_line))
        }
    }
}
