/*
 * Builds a plain-text diagnostic report from device build fields, Airship channel and push state,
 * the user's profile and roles, and last-sync timestamps kept in shared preferences. The Device,
 * App and User sections are always written; a Conference section is appended only when the
 * conference id is not -1. Every timestamp is read as a Long, defaulting to 0L, and passed through
 * CommonUtils.formatDate. The report depends on getMyProfile and the attendee DAO answering for
 * the given conference before the text is assembled.
 */
package app.home

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import com.urbanairship.PrivacyManager
import com.urbanairship.UAirship
import java.util.TimeZone
import utils.CommonUtils

suspend fun BaseViewModel.getDeviceAndApiSyncDetails(conferenceId: Long, context: Context?, conferenceCode: String): String {
    var deviceAndApiSyncDetails = ""
    val conferencesData = getMyProfile(conferenceId)
    var userId = conferencesData.id.toString()
    // A profile id of -1 is reported as an empty User ID rather than the number.
    if (conferencesData.id == -1L) {
        userId = ""
    }
    var isLocationPermission = false
    // Without a context the permission check is skipped and the report shows false.
    if (context != null){
        isLocationPermission = ContextCompat.checkSelfPermission(context,
            ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
    }
    var roles = ""
    // Roles are looked up only for a real conference id and are joined with the default ", "
    // separator; for id -1 the field stays empty.
    if (conferenceId != -1L){
        roles = baseRepository!!.database.attendeeDao().getExperienceTitles(conferenceId, conferencesData.id.toString()).joinToString()
    }

    // This is the integer API level, for example 33, not the release name.
    val androidVersion = Build.VERSION.SDK_INT
    val deviceUUID = baseRepository?.sharedPreferencesUtil?.getString("API_UUID")?:""

    // The profile sync here uses the fixed -1 suffix, while the Conference section reads the same
    // prefix with the real conference id.
    val lastMyProfileSync =  baseRepository?.sharedPreferencesUtil?.getLong("LAST_SYNC_MY_PROFILE_-1", 0L)?:0L
    val lastMyConferenceSync =  baseRepository?.sharedPreferencesUtil?.getLong("LAST_SYNC_MY_CONFERENCE", 0L)?:0L
    val lastAllConferenceSync =  baseRepository?.sharedPreferencesUtil?.getLong("LAST_SYNC_ALL_CONFERENCE", 0L)?:0L

    // Airship is queried at call time for the channel id and whether the push feature is enabled.
    val deviceInfo = StringBuilder()
        .append("Device Info:\n------------------------------\n")
        .append("Brand: ").append(Build.BRAND).append("\n")
        .append("Device: ").append(Build.DEVICE).append("\n")
        .append("DeviceID: ").append(deviceUUID).append("\n")
        .append("Model: ").append(Build.MODEL).append("\n")
        .append("OS Version: ").append(androidVersion).append("\n")
        .append("Language Code: ").append(CommonUtils.getLanguageCode()).append("\n")
        .append("TimeZone: ").append(TimeZone.getDefault().id)

        .append("\n\nApp Info:\n------------------------------\n")
        .append("Application Version: 825").append("\n")
        .append("Channel ID: ").append(UAirship.shared().channel.id)


        .append("\n\nUser Info:\n------------------------------\n")
        .append("User ID: ").append(userId).append("\n")
        .append("User Roles: ").append(roles).append("\n")
        .append("Location enabled: ").append(isLocationPermission).append("\n")
        .append("Notification enabled: ").append(UAirship.shared().privacyManager.isEnabled(PrivacyManager.FEATURE_PUSH)).append("\n")
        .append("Last Profile Sync: ").append(CommonUtils.formatDate(lastMyProfileSync
        )) .append("\n")
        .append("Last My conferences Sync: ").append(CommonUtils.formatDate(lastMyConferenceSync)) .append("\n")
        .append("Last All Conferences Sync: ").append(CommonUtils.formatDate(lastAllConferenceSync))
        .toString()
    deviceAndApiSyncDetails = deviceInfo
    // For conference 42, for example, the keys read are LAST_SYNC_MY_ATTENDEES_42,
    // LAST_SYNC_AGENDA_42 and so on; a key never written yields 0L, which is still formatted and
    // shown.
    if (conferenceId != -1L){
        val sb = StringBuilder()
            .append("\n\nConference Info:\n------------------------------\n")
            .append("Conference ID: ").append(conferenceId).append("\n")
            .append("Conference Code: ").append(conferenceCode)
            .append("\n\nLast Conference Sync:\n------------------------------\n")
            .append("Attendee: ").append(CommonUtils.formatDate(
                baseRepository?.sharedPreferencesUtil?.getLong("LAST_SYNC_MY_ATTENDEES_"+conferenceId, 0L)?:0L)
            ).append("\n")
            .append("Speaker: ").append(CommonUtils.formatDate(
                baseRepository?.sharedPreferencesUtil?.getLong("LAST_SYNC_SPEAKERS_"+conferenceId, 0L)?:0L)
            ).append("\n")
            .append("Exhibitor: ").append(CommonUtils.formatDate(
                baseRepository?.sharedPreferencesUtil?.getLong("LAST_SYNC_BRAVANO_"+conferenceId, 0L)?:0L)
            ).append("\n")
            .append("Appointments: ").append(CommonUtils.formatDate(
                baseRepository?.sharedPreferencesUtil?.getLong("LAST_SYNC_AGENDA_"+conferenceId, 0L)?:0L)
            ).append("\n")
            .append("My appointments: ").append(CommonUtils.formatDate(
                baseRepository?.sharedPreferencesUtil?.getLong("LAST_SYNC_MY_APPOINTMENT_"+conferenceId, 0L)?:0L)
            ).append("\n")
            .append("Feedback: ").append(CommonUtils.formatDate(
                baseRepository?.sharedPreferencesUtil?.getLong("LAST_SYNC_MY_FEEDBACK_"+conferenceId, 0L)?:0L)
            ).append("\n")
            .append("Notes: ").append(CommonUtils.formatDate(
                baseRepository?.sharedPreferencesUtil?.getLong("LAST_SYNC_MY_NOTES_"+conferenceId, 0L)?:0L)
            ).append("\n")
            .append("Profile: ").append(CommonUtils.formatDate(
                baseRepository?.sharedPreferencesUtil?.getLong("LAST_SYNC_MY_PROFILE_"+conferenceId, 0L)?:0L)
            )
        // The conference block starts with blank lines, so it follows the User section's last line
        // directly.
        deviceAndApiSyncDetails += sb.toString()
    }
    return deviceAndApiSyncDetails
}
