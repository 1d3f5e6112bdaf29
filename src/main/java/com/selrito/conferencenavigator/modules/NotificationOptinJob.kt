/*
 * Keeps the notifications switch, the Airship push privacy feature and the user-notifications flag
 * in line with whether the system lets the app post notifications. run reads that system state and
 * either re-applies the current push state or turns everything off. It then installs a
 * PermissionClickListener that holds the system state seen at that moment.
 * handleNotificationToggle logs an analytics event. It then flips the push feature, or asks the
 * user to open settings when system notifications are off.
 */
package com.selrito.conferencenavigator.modules

import app.common.AnalyticsEventType
import app.common.AnalyticsHelper
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AlertDialog
import androidx.core.app.NotificationManagerCompat
import com.urbanairship.PrivacyManager
import com.urbanairship.UAirship
import com.urbanairship.push.PushManager
import com.xomodigital.selrito.R
import app.settings2.NotificationSettingsClickListener
import app.settings2.PermissionClickListener
import app.settings2.RevertToggleClickListener
import app.common.AppUtils

/**
 * Has the following responsibility:
 * <uL>
 *   <li>Checks whether user has allowed push notification permission</li>
 *   <li>If user has denied it then can ask to provide permission from settings</li>
 * </uL>
 */
class NotificationOptinJob(private val activity: SelritoSettingsActivity) {
    internal suspend fun run(){
        // Read once per run. The same value goes to the click listener, so it stays fixed until
        // run executes again, which the settings screen triggers on each onResume.
        val isNotificationEnabled = NotificationManagerCompat.from(activity).areNotificationsEnabled()
        val pushManager = UAirship.shared().pushManager
        val privacyManager = UAirship.shared().privacyManager

        if (isNotificationEnabled) {
            // Passing the feature's own current state makes this a sync rather than a change: if
            // push is enabled it stays enabled, and the switch and user-notifications flag are set
            // to match.
            activity.updateNotificationState(activity, privacyManager.isEnabled(PrivacyManager.FEATURE_PUSH), pushManager, privacyManager)
        } else {
            // While the system blocks notifications, push is turned off in both places and the
            // switch is unchecked, whatever the user chose earlier.
            privacyManager.disable(PrivacyManager.FEATURE_PUSH)
            pushManager.setUserNotificationsEnabled(false)
            activity.binding.switchOptinNotifications.isChecked = false
        }

        // Replaces the previous listener each time run executes, so the listener holds the system
        // state from the latest check.
        activity.binding.switchOptinNotifications.setOnClickListener(
                PermissionClickListener(
                    activity,
                    isNotificationEnabled,
                    privacyManager,
                    pushManager
                )
            )
    }

    companion object {
        /**
         * Lets Java code call this as a static method on the class.
         */
        @JvmStatic
        fun handleNotificationToggle(activity: SelritoSettingsActivity, isNotificationEnabled :Boolean,privacyManager: PrivacyManager, pushManager :PushManager){
            // conference_id is left out when the id is -1, and conference_code when the code is
            // empty, so only known values reach the event.
            val conferenceId = activity.conferenceId
            val conferenceCode: String = activity.conferenceCode
            val bundle = Bundle()
            if (conferenceId != -1L) {
                bundle.putLong("conference_id", conferenceId)
            }
            if (conferenceCode.isNotEmpty()) {
                bundle.putString("conference_code", conferenceCode)
            }
            // toggle records the system notification state, not the switch's new position.
            bundle.putBoolean("toggle", isNotificationEnabled)
            val event = AnalyticsEventType.CNM_EDIT_NOTIFCATION
            Log.d("events", event.eventType)
            AnalyticsHelper.logEvent(
                bundle,
                activity,
                event.eventType
            )

            // Check whether system notification is enabled or not
            if (isNotificationEnabled) { // System's notification settings are currently enabled
                // Flip the current push opt-in state
                activity.updateNotificationState(activity, !privacyManager.isEnabled(PrivacyManager.FEATURE_PUSH), pushManager, privacyManager)
            } else { // System's notification settings are disabled.
                // Launch an Alert-Dialog if user is to be directed to Settings
                // to enable the notification option
                AlertDialog.Builder(activity.binding.switchOptinNotifications.context)
                    .setTitle(AppUtils.localizedString(activity, R.string.notification_setting_title))
                    .setMessage(AppUtils.localizedString(activity, R.string.notification_setting_message))
                    .setCancelable(false)
                    .setPositiveButton(AppUtils.localizedString(activity, R.string.settings), NotificationSettingsClickListener(privacyManager,activity))
                    .setNegativeButton(AppUtils.localizedString(activity, R.string.cancel), RevertToggleClickListener(activity,isNotificationEnabled))
                    .show()
            }
        }
    }
}
