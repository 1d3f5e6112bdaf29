/*
 * Runs one background sync pass for the app, refreshing server data into the repository when a
 * network is available. It first re-authenticates if the session has expired, and it stops if the
 * session is still expired after that. It then runs the per-conference syncs, when a conference is
 * given, and the global syncs, in a fixed order. Several optional fetches are gated by
 * isCacheExpired with their own timestamp keys and intervals, and forceFullSync is passed through
 * to each of them. Most failures are caught and printed, so one failed request does not stop the
 * steps after it.
 */
package app.home

import android.content.Context
import app.repository.BaseRepository
import app.util2.ApiEndpoints
import app.util2.NetworkResult
import app.util2.isCacheExpired
import app.util2.isNetworkAvailable
import com.selrito.conferencenavigator.datamodels.PostMyNativeProfileRequest
import com.urbanairship.UAirship

/**
 * Coroutine function to Check for differential data
 * */
private suspend fun checkDifferentialData(
    context: Context,
    repository: HomeRepository,
    conferenceId: Long,
    forceFullSync: Boolean
) {
    // Without a network the whole pass is skipped, so no sync step and no re-authentication is
    // attempted.
    if (!isNetworkAvailable(context)) return

//    Reauthenticate if session expired
    if(repository.sharedPreferencesUtil.isSessionExpired(repository.remoteConfigManager.getSessionTimeout())){
        BaseRepository.authenticate(conferenceId = conferenceId, context = context, repository = repository)
    }

    // This is checked with the second preferences util and config manager. If the session still
    // counts as expired after the attempt above, nothing below runs.
    if (repository.sharedPreferencesUtil2.isSessionExpired(repository.remoteConfigManager2.getSessionTimeout())) return
    val userId = repository.getUserId()

    repository.syncLippForceSync(forceFullSync, userId)

    // With conferenceId equal to -1, every per-conference sync is skipped and only the global
    // steps from syncAllConferences onward run.
    if(conferenceId != -1L) {
        repository.syncConferenceDetail(conferenceId, forceFullSync, includeAdditionalProperties = true, context = context)
        repository.syncTags(conferenceId, forceFullSync)
        repository.syncBravano(conferenceId, forceFullSync)
        // The profile fetch is limited to one call every 5 minutes (300000 ms), unless
        // forceFullSync is set.
        if (
            isCacheExpired(
                conferenceId = conferenceId,
                forceSync = forceFullSync,
                timestampKey = "LAST_SYNC_MY_NATIVE_PROFILE",
                intervalMs = 5 * 60 * 1000L, // 5 minutes
                repositorySharedPreferencesUtil = repository.sharedPreferencesUtil2,
                pendingTimeKey = "CONFERENCE_MY_PROFILE_SYNC_TIME",
                remoteConfigManager = repository.remoteConfigManager2
            )
        ) {
            // A failed profile fetch is only printed, so the speaker, feedback, notes and attendee
            // syncs still run.
            try {
                repository.fetchMyNativeProfile(conferenceId, PostMyNativeProfileRequest())
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        repository.syncSpeakers(conferenceId, forceFullSync)
        repository.syncFeedbackSchema(conferenceId = conferenceId, forceFullSync = forceFullSync, isForParticularConference = true)
        repository.syncConferenceFeedbackSchema(conferenceId = conferenceId, isForceSync = forceFullSync, isForParticularConference = true)
        repository.syncMyNotes(conferenceId, forceFullSync, true)
        repository.handleAttendees(conferenceId, forceFullSync, "CONFERENCE_ATTENDEE_SYNC_TIME")
    }

    // forceFullSync is passed for both parameters.
    repository.syncAllConferences(forceFullSync, forceFullSync)
    // Conditionally call Localization API
    if (
        isCacheExpired(
            conferenceId = null,
            forceSync = forceFullSync,
            timestampKey = "LAST_SYNC_LOCALIZATION",
            intervalMs = 24 * 60 * 60 * 1000L, // 24 hours
            repositorySharedPreferencesUtil = repository.sharedPreferencesUtil2,
            pendingTimeKey = "LOCALIZATION_SYNC_TIME",
            remoteConfigManager = repository.remoteConfigManager2
        )
    ) {
        // A stamp that was never stored is read as 0L and sent with the localization request.
        val stampMillis = repository.sharedPreferencesUtil2.getLong("TIME_STAMP_LOCALIZATION", 0L)
        try {
            val response = NetworkResult.handleApi {
                repository.networkApiSource2.getLocalization(stampMillis).execute()
            }
            // An unsuccessful response or a null body leaves the saved localizations unchanged.
            if (response.isSuccessful) {
                response.body()?.let { body ->
                    repository.saveLocalizations(body)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    // Conditionally call Global Config API
    if (
        isCacheExpired(
            conferenceId = null,
            forceSync = forceFullSync,
            timestampKey = "LAST_SYNC_GLOBAL_CONFIG",
            intervalMs = 24 * 60 * 60 * 1000L, // 24 hours
            repositorySharedPreferencesUtil = repository.sharedPreferencesUtil2,
            pendingTimeKey = "GLOBAL_CONFIGURATION_SYNC_TIME",
            remoteConfigManager = repository.remoteConfigManager2
        )
    ) {
        val stampMillis = repository.sharedPreferencesUtil2.getLong("TIME_STAMP_GLOBAL_CONFIG", 0L)
        try {
            // execute() runs the Retrofit call synchronously. Any exception, including an I/O
            // failure, lands in the catch below.
            val response = repository.networkApiSource2.getGlobalConfiguration(stampMillis).execute()
            if (response.isSuccessful) {
                response.body()?.let {
                    // The timestamp from the response's own meta is saved along with the
                    // configuration.
                    repository.saveGlobalConfig(it, it.meta.timestamp)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    // Conditionally call Function Rules API
    if (
        isCacheExpired(
            conferenceId = null,
            forceSync = forceFullSync,
            timestampKey = "LAST_SYNC_FUNCTION_RULES",
            intervalMs = 24 * 60 * 60 * 1000L, // 24 hours
            repositorySharedPreferencesUtil = repository.sharedPreferencesUtil2,
            pendingTimeKey = "FUNCTION_RULES_SYNC_TIME",
            remoteConfigManager = repository.remoteConfigManager2
        )) {
        // The function rules use their own stamp key, which falls back to 0L in the same way.
        val stampMillis = repository.sharedPreferencesUtil2.getLong("TIME_STAMP_FUNCTION_RULES", 0L)
        try {
            val response = repository.networkApiSource2.getFunctionRules(stampMillis).execute()
            if (response.isSuccessful) {
                response.body()?.let {
                    repository.saveFunctionRules(it, it.meta.timestamp)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    repository.syncTransactionalAnalytics(forceFullSync)

    // The token used for the channel call is looked up in the settings table by the last sync
    // timestamp.
    val timeStamp = repository.sharedPreferencesUtil2.getLastSyncTimestamp()
    val savedToken = repository.database.settingsDao().getLastSyncToken(timeStamp)

    // When the remote config flag IS_LIPP_AVAILABLE is false, the channel call below is skipped
    // entirely.
    val isLippAvailable = repository.remoteConfigManager2.remoteConfig.getBoolean("IS_LIPP_AVAILABLE")
    if (isLippAvailable) {
        val channelToken = UAirship.shared().channel.id.orEmpty()
        val apiUuid = repository.sharedPreferencesUtil2.getString("API_UUID")

        // Either identifier is enough. For example, an empty channel id with a non-empty API_UUID
        // still proceeds if the 5-minute interval has passed.
        if ((channelToken.isNotEmpty() || apiUuid.isNotEmpty()) &&
            isCacheExpired(
            conferenceId = null,
            forceSync = forceFullSync,
            timestampKey = "LAST_SYNC_LIPP",
            intervalMs = 5 * 60 * 1000L, // 5 minutes
            repositorySharedPreferencesUtil = repository.sharedPreferencesUtil2,
            pendingTimeKey = "LIPP_SYNC_TIME",
            remoteConfigManager = repository.remoteConfigManager2
        )) {
            try {
                // A null or empty saved token calls the bare ACTIVE_CHANNEL_URL. Otherwise the
                // token is appended as a "/token" path segment.
                val response = if (savedToken.isNullOrEmpty()) {
                    repository.networkApiSource2.hitLippChannel(ApiEndpoints.ACTIVE_CHANNEL_URL).execute()
                } else {
                    repository.networkApiSource2.hitLippChannel(ApiEndpoints.ACTIVE_CHANNEL_URL.plus("/$savedToken")).execute()
                }
                if (response.isSuccessful) {
                    // The stored channel sync state is cleared only after a successful response,
                    // so a failed call leaves it for the next pass.
                    repository.clearLippSync()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
