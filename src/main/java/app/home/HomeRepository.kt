package app.home

import android.content.Context
import app.chat.AppDataStore
import app.graphql.attendees.AttendeeRequests
import app.repository.BaseRepository
import app.util2.ApiEndpoints
import utils.CommonUtils
import app.util2.saveSyncTimestamps
import app.util2.PreferencesManager
import app.util2.RemoteConfigManager
import com.amplifyframework.api.ApiException
import com.amplifyframework.api.graphql.GraphQLRequest
import com.amplifyframework.api.graphql.GraphQLResponse
import com.amplifyframework.core.Amplify
import com.selrito.conferencenavigator.database.AppDatabase
import com.selrito.conferencenavigator.datamodels.AttendeeTagEntity
import com.selrito.conferencenavigator.datamodels.DbDefaultsKt
import com.selrito.conferencenavigator.datamodels.GetMyNativeProfileResponse
import com.selrito.conferencenavigator.datamodels.PostMyNativeProfileRequest
import com.selrito.conferencenavigator.datamodels.attendee.AttendeeApiResponseAppSync
import com.selrito.conferencenavigator.datamodels.util.CommonKt
import com.selrito.conferencenavigator.shared.network.NetworkApiSource
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The repository of the home screen, the package sync and the sync workers: it keeps what each
 * step of a conference's sync reached, fetches the attendees over GraphQL and sends what the user
 * changed.
 */
class HomeRepository(
    @JvmField val database4: AppDatabase,
    @JvmField val networkApiSource2: NetworkApiSource,
    @JvmField val sharedPreferencesUtil2: PreferencesManager,
    @JvmField val remoteConfigManager2: RemoteConfigManager,
    @JvmField val appsyncErrorHandler: AppDataStore?
) : BaseRepository(database4, sharedPreferencesUtil2, networkApiSource2, remoteConfigManager2) {

    private fun markSynced(key: String, conferenceId: Long, synced: Boolean) {
        if (synced) {
            saveSyncTimestamps("TIME_STAMP_${key}_$conferenceId", "LAST_SYNC_${key}_$conferenceId", null, sharedPreferencesUtil2)
        }
    }

    fun markConferenceSynced(conferenceId: Long, synced: Boolean, byAction: Boolean, context: Context?) =
        markSynced("CONFERENCE_DETAIL", conferenceId, synced)

    fun markAppointmentsSynced(conferenceId: Long, synced: Boolean, byAction: Boolean, context: Context?) =
        markSynced("AGENDA", conferenceId, synced)

    fun markBravanoSynced(conferenceId: Long, synced: Boolean) = markSynced("BRAVANO", conferenceId, synced)

    fun markSpecialistsSynced(conferenceId: Long, synced: Boolean) = markSynced("SPEAKERS", conferenceId, synced)

    fun markTagsSynced(conferenceId: Long, synced: Boolean) = markSynced("TAGS", conferenceId, synced)

    fun markFeedbackSchemaSynced(conferenceId: Long, synced: Boolean, byAction: Boolean) =
        markSynced("FEEDBACK_SCHEMA", conferenceId, synced)

    fun markSurveyFeedbackSynced(conferenceId: Long, synced: Boolean, byAction: Boolean) =
        markSynced("SURVEY_FEEDBACK_SCHEMA", conferenceId, synced)

    /**
     * Sends what the user changed in one conference and is not confirmed yet: appointment
     * entries, notes and session feedback.
     */
    suspend fun refreshConferenceAsync(conferenceId: Long, context: Context?): Boolean = withContext(Dispatchers.IO) {
        val appointments = sendAppointmentRequests(conferenceId)
        val notes = syncMyNotes(conferenceId, true, false)
        val feedback = syncMyFeedback(conferenceId, true)
        appointments && notes && feedback
    }

    /**
     * The user's profile of one conference (badge, entitlement rules, opt-ins), fetched and
     * stored; true when it came. Blocking: called off the main thread.
     */
    fun syncProfile(conferenceId: Long, context: Context?): Boolean {
        return try {
            val response = networkApiSource2.getMyProfileDataWithConference(conferenceId).execute()
            val body = response.body()
            if (response.isSuccessful && body != null) saveMyProfile(body, conferenceId)
            response.isSuccessful && body != null
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * The user's native profile (questionnaire) of one conference since its last sync, stored as
     * the server sends it. Blocking: called off the main thread; a failed call throws.
     */
    @JvmOverloads
    fun fetchMyNativeProfile(conferenceId: Long, request: PostMyNativeProfileRequest = PostMyNativeProfileRequest()): GetMyNativeProfileResponse? {
        val response = networkApiSource2.getMyNativeProfile(
            conferenceId, request, arrayOf("Post Registration Key"), CommonUtils.getLanguageCode(), getMyNativeProfileSyncTime(conferenceId)
        ).execute()
        val body = response.body()
        if (response.isSuccessful && body != null) saveMyNativeProfile(body, conferenceId, body.meta.timestamp)
        return body
    }

    /**
     * The LIPP force-sync list of the user (which packages the server wants synced again), stored
     * for needToReSync. Blocking call on IO; true when it came.
     */
    suspend fun syncLippForceSync(forceFullSync: Boolean, userId: String?): Boolean = withContext(Dispatchers.IO) {
        try {
            val url = if (userId.isNullOrEmpty()) ApiEndpoints.activeMobileSyncUrl else ApiEndpoints.activeMobileSyncUrl + "/" + userId
            val response = networkApiSource2.hitLippforceSync(url).execute()
            val body = response.body()
            if (response.isSuccessful && body != null) database4.forceSyncDao().insertForceSyncItems(body.response.filterNotNull())
            response.isSuccessful
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    companion object {
        @JvmStatic
        suspend fun syncLippForceSync(repository: HomeRepository, forceFullSync: Boolean, userId: String?): Boolean =
            repository.syncLippForceSync(forceFullSync, userId)
    }

    /**
     * The attendees of one conference from AppSync (getAttendees, since the stored delta
     * timestamp), stored with their tags; true when they came and were saved.
     */
    fun handleAttendees(conferenceId: Long, isNetworkRequired: Boolean, remoteConfigKey: String): Boolean {
        val timestampKey = "TIME_STAMP_MY_ATTENDEES_$conferenceId"
        val response = fetchAttendees(conferenceId, sharedPreferencesUtil2.getLong(timestampKey, 0L)) ?: return false
        val attendees = response.getAttendees
        val profiles = attendees.attendees
        profiles.forEach { it.conferenceId = conferenceId }
        val tags = ArrayList<AttendeeTagEntity>()
        for (profile in profiles) {
            for (tagId in profile.tags ?: emptyList()) {
                tags.add(AttendeeTagEntity(profile.attendeeId, tagId, conferenceId))
            }
        }
        database4.attendeeDao().insertAttendeeProfiles(profiles)
        database4.attendeeDao().insertAttendeeTags(DbDefaultsKt.filterOutDefaultIdsAttendeeTagEntity(tags))
        saveSyncTimestamps(timestampKey, "LAST_SYNC_MY_ATTENDEES_$conferenceId", attendees.meta.timestamp, sharedPreferencesUtil2)
        return true
    }

    /**
     * Runs the getAttendees query and waits for its answer; null when it failed.
     */
    @Suppress("UNCHECKED_CAST")
    fun fetchAttendees(conferenceId: Long, timeStamp: Long): AttendeeApiResponseAppSync? {
        val latch = CountDownLatch(1)
        var result: AttendeeApiResponseAppSync? = null
        Amplify.API.query(
            AttendeeRequests.attendeesQuery(conferenceId, timeStamp) as GraphQLRequest<String>,
            { response: GraphQLResponse<String> ->
                if (!response.hasErrors()) {
                    result = try {
                        CommonKt.getMoshi().adapter(AttendeeApiResponseAppSync::class.java).fromJson(response.data)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                }
                latch.countDown()
            },
            { error: ApiException ->
                error.printStackTrace()
                latch.countDown()
            }
        )
        latch.await(60, TimeUnit.SECONDS)
        return result
    }
}
