package app.settings2

import android.Manifest
import app.common.AppUtils
import com.selrito.conferencenavigator.modules.SelritoSettingsActivity

/**
 * The calendar-sync dialog's positive button. The switch follows
 * the calendar permission: enabling asks for it (once granted, [app.base.PermissionResultCallback]
 * syncs My agenda to the calendar), disabling is done in the app's system settings.
 */
class CalendarSyncAction(private val activity: SelritoSettingsActivity, private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (activity.binding.switchCalendarSync.isChecked) {
            AppUtils.openAppSettings(activity)
        } else {
            activity.calendarPermissionLauncher.launch(arrayOf(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR))
        }
    }
}
