/*
 * Decides whether a conference's register button is shown and clears a signed-in user's local
 * state, built on BaseRepository and its inherited database. getRegisterButtonVisibility combines
 * a conference setting, an access check and a registration count for the current user. logout
 * clears preference keys, stored credentials, the data store, many DAO tables, notifications and
 * cookies, then queues a calendar delete through enqueueCalendarSyncDelete. clearConference drops
 * the sync keys of one conference. All methods share one PreferencesManager, which is also passed
 * to the base class.
 */
package conference

import android.app.NotificationManager
import android.content.Context
import android.webkit.CookieManager
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.repository.BaseRepository
import app.util2.AgendaSetting
import app.util2.FunctionType
import app.util2.PreferenceStore
import app.util2.PreferencesManager
import app.util2.RemoteConfigKey
import app.util2.RemoteConfigManager
import com.selrito.conferencenavigator.core.CalendarSyncWorker
import com.selrito.conferencenavigator.database.AppDatabase
import com.selrito.conferencenavigator.shared.network.NetworkApiSource
import com.dynatrace.android.agent.Dynatrace
import com.urbanairship.UAirship

/**
 * dataStore may be null, and logout then skips clearing it.
 */
class ConferenceDetailsRepository(
    appDatabase: AppDatabase,
    sharedPreferencesUtil: PreferencesManager,
    private val dataStore: PreferenceStore?,
    networkApiSource: NetworkApiSource,
    remoteConfigManager: RemoteConfigManager
) : BaseRepository(appDatabase, sharedPreferencesUtil, networkApiSource, remoteConfigManager) {

    /**
     * Gives true only when all three checks pass: the registration URL is neither null nor empty,
     * the count is exactly 1, and the access check returns true. A count of 0 or 2, or an access
     * result of false or null, gives false.
     */
    suspend fun getRegisterButtonVisibility(cityID: Long): Boolean {
        val registrationUrl = getConferenceSetting(cityID, RemoteConfigKey.REGISTRATION_URL.value)
        val data = checkConferenceAccess(cityID, AgendaSetting.REGISTRATION.value)
        val size = database.attendeeDao().countRegistrations(cityID, FunctionType.CONFERENCE_REGISTRATION.functionId, getUserId())
        return if (!registrationUrl.isNullOrEmpty() && size == 1 && data == true) {
            true
        } else false
    }

    suspend fun logout(mContext: Context, cityID: Long) {
        // Runs before any preference is removed, so the transactional keys deleted below still
        // exist while it runs.
        syncTransactionalAnalytics(true)
        // Taken before anything is cleared and reused for the per-user DAO deletes below.
        val userId = getUserId()

        // Both key lists are snapshotted from the prefs before the editor opens, so removals never
        // iterate over a map being changed; a null prefs object yields null lists and the removals
        // are skipped. They are the user's sync stamps (LAST_SYNC_MY_..., TIME_STAMP_MY_...), so the
        // next sign-in fetches again in full what is deleted below (its profile among them).
        val keysToRemove = preferences.valuesPrefs?.all?.keys?.filter { it.contains("SYNC_MY") }
        val analyticsSyncKeys = preferences.valuesPrefs?.all?.keys?.filter { it.contains("STAMP_MY") }
        // commit() writes synchronously, so the keys are gone before the database deletes start.
        preferences.valuesPrefs?.edit()?.apply {
            remove("Auth");
            remove("LAST_SYNC_TRANSACTIONAL_BULK")
            remove("TRANSACTIONAL_IDENTIFIER")
            keysToRemove?.forEach { remove(it) }
            analyticsSyncKeys?.forEach { key-> remove(key) }
            remove("PERSISTED_CONFERENCE");remove("PERSISTED_CONFERENCE_FETCHED_TIME");
            remove("JWT_TOKEN");remove("image_path");remove("ONE_TIME_USER_FUNCTION_OPTIN")
            commit()
        }
        // UserName and password are removed in two separate commits. If encryptedPrefs is null,
        // both are skipped.
        preferences.encryptedPrefs?.edit()?.apply {
            remove("UserName")
            commit()
        }
        preferences.encryptedPrefs?.edit()?.apply {
            remove("password")
            commit()
        }
        UAirship.shared().getPushManager().setUserNotificationsEnabled(false)
        // Removes every entry of the data store, and apply() writes it asynchronously.
        dataStore?.preferences?.edit()?.clear()?.apply()
        database.appointmentDao().apply {
            deleteMyAppointments()
            deletePrivateAppointments()
        }
        // Profile, entitlement, opt-in and experience-type rows are deleted by userId. The other
        // calls here take no user.
        database.attendeeDao().apply {
            deleteAttendeeProfile(userId)
            deleteBasicProfiles()
            deleteEntitlementRules(userId)
            deleteExhibitorMatches()
            deleteAppointmentMatches()
            deleteRestrictedAppointments()
            deleteOptin(userId)
            deleteExperienceTypes(userId)
        }
        database.conversationDao().apply {
            deleteAllConversations()
            deleteAllMessages()
            deleteAllParticipants()
        }
        database.specialistDao().deleteAllSpecialists()
        database.specialistDao().deleteAllSpecialistTags()
        database.conferenceDao().deleteAllConferences()
        database.conferenceDao().deleteAllConferenceSettings()
        database.feedbackDao().deleteAllSurveyFeedbackAnswers()
        // A second snapshot, taken after the DAO deletes, that matches by prefix, so every
        // per-scope unread counter is removed.
        val myUnreadMessagesKeys = preferences.valuesPrefs?.all?.keys?.filter { it.startsWith("MY_UNREAD_MESSAGE_COUNT") }
        preferences.valuesPrefs?.edit()?.apply {
            myUnreadMessagesKeys?.forEach { remove(it) }
            commit()
        }
        (mContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancelAll()
        // cityID is passed as the conference id. The delete runs later in a worker, so logout
        // returns before the calendar is cleaned.
        enqueueCalendarSyncDelete(mContext, cityID)
        val cookieManager: CookieManager = CookieManager.getInstance()
        // Passing null means no callback, so nothing here waits for the cookies to be removed.
        cookieManager.removeAllCookies(null)
        // End the current monitoring visit of the session
        Dynatrace.endVisit()
    }


    /**
     * The same object the base class receives. Its initializer runs at construction, before any
     * method can use it.
     */
    private val preferences: PreferencesManager = sharedPreferencesUtil


    /**
     * A plain enqueue, not unique work, so calling this twice queues two delete jobs. The tag lets
     * them be looked up or cancelled as a group.
     */
    fun enqueueCalendarSyncDelete(context: Context, conferenceId: Long) {
        val workDataDelete = Data.Builder()
        workDataDelete.putBoolean("IS_DELETE", true)
        workDataDelete.putLong("CONFERENCE_ID", conferenceId)

        val oneTimeWorkRequestCalendarSync = OneTimeWorkRequest.Builder(CalendarSyncWorker::class.java)
            .addTag("CALENDAR_SYNC_WORKER")
            .setInputData(workDataDelete.build())
            .build()
        WorkManager.getInstance(context).enqueue(oneTimeWorkRequestCalendarSync)
    }

    /**
     * Forgets when the conference was last synced, so the home screen syncs it again (called by
     * the settings screen's SyncFinishJob).
     */
    fun clearConference(conferenceId: Long) {
        // For conferenceId 42, this removes "LAST_SYNC_X_42" and "TIME_STAMP_X_42" but keeps
        // "LAST_SYNC_X_142", because that key does not end with "_42".
        val keys = preferences.valuesPrefs?.all?.keys?.filter {
            it.endsWith("_$conferenceId") && (it.startsWith("TIME_STAMP_") || it.startsWith("LAST_SYNC_"))
        }
        preferences.valuesPrefs?.edit()?.apply {
            keys?.forEach { remove(it) }
            commit()
        }
    }
}
