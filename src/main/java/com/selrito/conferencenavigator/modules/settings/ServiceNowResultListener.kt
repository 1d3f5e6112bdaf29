/*
 * Turns the ServiceNow dialog's permission result into feedback on the about screen;
 * SettingsAboutActivity attaches it each time it shows that dialog.
 */
package com.selrito.conferencenavigator.modules.settings

import com.xomodigital.selrito.R
import app.common.LogDirectory
import serviceNow.ServiceNowDialog
import app.util2.getLocalizedString
import app.util2.isActivityActive

class ServiceNowResultListener(private val activity: SettingsAboutActivity) :
    ServiceNowDialog.ResultListener {
    override fun onPermissionResult(success: Boolean) {
        // Nothing runs once the activity is inactive, so neither the clear nor the message touches
        // it.
        if (activity.isActivityActive()) {
            if (success) {
                LogDirectory(activity).clear()
            }
            val messageId = if (success) R.string.service_now_success_alert else R.string.common_error
            activity.showMessage(activity.getLocalizedString(messageId))
        }
    }
}
