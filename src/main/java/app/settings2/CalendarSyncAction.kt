package app.settings2

import app.common.AppUtils
import com.selrito.conferencenavigator.modules.SelritoSettingsActivity

/**
 * The calendar-sync dialog's positive button (kind 0): the switch follows the calendar
 * permission, so enabling or disabling is done in the app's system settings (written from its
 * caller).
 */
class CalendarSyncAction(private val activity: SelritoSettingsActivity, private val kind: Int) : () -> Unit {
    override fun invoke() {
        AppUtils.openAppSettings(activity)
    }
}
