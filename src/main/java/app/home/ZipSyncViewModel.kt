package app.home

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.common.ZipManager
import app.util2.FunctionType
import app.util2.SyncStatus
import app.util2.PreferencesManager
import app.util2.Resource
import com.amplifyframework.api.graphql.GraphQLOperation
import com.selrito.conferencenavigator.datamodels.MyAppointmentRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ZipSyncViewModel(
    @JvmField val homeRepository: HomeRepository,
    val zipManager: ZipManager
) : BaseViewModel(homeRepository) {


    val loadingState = MutableLiveData<Int>()
    var reminderChecked = false

    var zipOperation: GraphQLOperation<String>? = null
    var zipDownloadOperation: GraphQLOperation<String>? = null
    @JvmField val tag = "HomeViewModel"
    var zipSyncStarted: Long = 0L
    private var zipSyncFailed = false


    var syncStatus = MutableLiveData<SyncStatus>()
    var lastConferenceId: Long = -1
    var lastSyncTimestamp: Long = -1
    var lastSyncStep = -1
    var lastResultCode = -1
    var zipCheckEnabled = true
    var statusEnabled = true
    @JvmField var savedTabPosition = -1
    var agendaActive = true
    /** The agenda list shown: [app.util2.ListType] ordinal of my agenda or the full agenda. */
    var agendaMode = app.util2.ListType.MY_AGENDA.ordinal


    /**
     * When zipCheck is false nothing at all happens, including no refresh.
     */
    suspend fun runZipSync(zipCheck: Boolean, conferenceId: Long, context: Context) {
        zipSyncFailed = false
        if (zipCheck) {
            // Steps run in order: download on IO, refresh the conference, then finish on IO; each
            // waits for the one before.
            withContext(Dispatchers.IO) { zipSyncTask(zipCheck, conferenceId, context) }
            homeRepository.refreshConferenceAsync(conferenceId, context)
            if (!zipSyncFailed) {
                withContext(Dispatchers.IO) { finishZipSync(conferenceId) }
            }
        }
    }

    /**
     * If the conference or its appointments are not stored locally, observes the conference when
     * [forceRefresh] is set, otherwise reports [SyncStatus.NO_NETWORK].
     * If they are stored, syncs once when no appointment timestamp exists and reports [SyncStatus.SUCCESS].
     */
    fun checkConferenceZipData(
        conferenceCode: String?,
        conferenceId: Long,
        forceRefresh: Boolean,
        context: Context,
        resyncTag: String
    ) {

        // This scope is not tied to the view model, so the work is not cancelled when the view
        // model is cleared.
        CoroutineScope(Dispatchers.Main).launch {


            val conference = homeRepository.database4.conferenceDao().getConferenceById(conferenceId)
            val appointmentsCount = homeRepository.database4.appointmentDao().countAppointments(conferenceId)

            // Zero appointments counts as missing data even when the conference row exists.
            if (appointmentsCount <= 0 || conference == null) {
               if (forceRefresh) {
                   // The import (ZipImportCallback) saves the package's data under this id.
                   zipSyncStarted = conferenceId
                   // observeForever is never paired with a remove here, so the observer stays
                   // registered until it removes itself.
                   PackageDataSource(homeRepository, conferenceId).getResult().observeForever { result ->
                       ZipSyncResultHandler(this@ZipSyncViewModel, context.filesDir.path, conferenceId, forceRefresh, context, resyncTag)(result as Resource<*>)
                   }
                } else {
                    // Without forceRefresh and with no local data, NO_NETWORK is reported without
                    // any network attempt.
                    setSyncStatus(SyncStatus.NO_NETWORK)
                }
            } else {
                val timeStampMyAppointment =
                    homeRepository.sharedPreferencesUtil2.getLong(
                        "TIME_STAMP_MY_APPOINTMENT_$conferenceId",
                        -1
                    )

                // -1 is the default for an absent key, so a sync runs only the first time for each
                // conference id; forceRefresh is passed as zipCheck, so without it that sync does
                // nothing.
                if (timeStampMyAppointment == -1L) {
                    // no appointment sync recorded yet for this conference
                    runZipSync(forceRefresh, conferenceId, context)
                }

                // SUCCESS is reported after the sync returns, whether or not a sync ran.
                withContext(Dispatchers.Main) {
                    setSyncStatus(SyncStatus.SUCCESS)
                }


            }
        }


    }

    fun setSyncStatus (status:SyncStatus) {
        // postValue is safe from any thread; several posts before the main thread runs keep only
        // the last value.
        syncStatus.postValue(status)
    }

    /** The conference whose package zip is being synced. */
    val conferenceId: Long get() = zipSyncStarted

    /**
     * The download step of the sync of [conferenceId] (after its package is saved): the user's own
     * entries of its agenda (my agenda) as the server keeps them. Blocking: runs on IO.
     */
    private fun zipSyncTask(zipCheck: Boolean, conferenceId: Long, context: Context) {
        zipSyncStarted = conferenceId
        lastConferenceId = conferenceId
        try {
            val response = homeRepository.networkApiSource2.postMyAppointmentApi(MyAppointmentRequest(emptyList()), conferenceId, 0L, "").execute()
            if (!response.isSuccessful) zipSyncFailed = true
            response.body()?.let { homeRepository.database4.appointmentDao().insertMyAppointments(it.response) }
        } catch (e: Exception) {
            e.printStackTrace()
            zipSyncFailed = true
        }
    }

    /** The sync is done: the appointment time stamp is kept, so the next start does not sync again. */
    private fun finishZipSync(conferenceId: Long) {
        lastSyncTimestamp = System.currentTimeMillis()
        homeRepository.sharedPreferencesUtil2.putLong("TIME_STAMP_MY_APPOINTMENT_$conferenceId", lastSyncTimestamp)
    }

    fun updateSyncStatus(status: SyncStatus) = setSyncStatus(status)

    /**
     * The user's data of the conference that the home screen shows: the profile (badge,
     * entitlement rules, opt-ins) when [forceUpdate] and not synced yet, then the native profile.
     */
    suspend fun fetchMyApis(forceUpdate: Boolean, conferenceId: Long, context: Context?) {
        fetchMyProfileAsync(forceUpdate, conferenceId, context)
        withContext(Dispatchers.IO) { homeRepository.fetchMyNativeProfile(conferenceId) }
    }

    suspend fun fetchMyProfileAsync(forceUpdate: Boolean, profileId: Long, context: Context?) {
        withContext(Dispatchers.IO) {
            if (forceUpdate && isProfileNotSynced(profileId)) {
                homeRepository.syncProfile(profileId, context)
            }
        }
    }

    companion object {
        @JvmStatic
        suspend fun fetchMyApis(viewModel: ZipSyncViewModel, forceUpdate: Boolean, conferenceId: Long, context: Context?) =
            viewModel.fetchMyApis(forceUpdate, conferenceId, context)
    }

    /** The agenda has gone live (go-live feature of the conference). */
    suspend fun isAgendaLive(conferenceId: Long): Boolean = isGoLiveForConference(conferenceId)

    fun getUserId(): String = homeRepository.getUserId()

    /** The attendee-to-attendee networking function is allowed for [userId] in the conference. */
    suspend fun isFunctionEnabledForUser(conferenceId: Long, userId: String): Boolean? =
        homeRepository.database4.attendeeDao().getEntitlementAllowed(conferenceId, FunctionType.ATTENDEE_TO_ATTENDEE_NETWORKING.functionId, userId)

    suspend fun isNetworkingAvailable(conferenceId: Long): Boolean? =
        isNetworkingEnabled(conferenceId, getCurrentConferenceCode())

    suspend fun hasUserOptedIn(conferenceId: Long, userId: String): Boolean? =
        homeRepository.database4.attendeeDao().getOptin(conferenceId, FunctionType.ATTENDEE_TO_ATTENDEE_NETWORKING.functionId, userId)

    /** The opt-in sheet was shown once for this conference and function. */
    fun handleOneTimeOptinDisplay(conferenceId: Long, functionId: Long) {
        homeRepository.sharedPreferencesUtil2.valuesPrefs?.edit()?.putBoolean("ONE_TIME_OPTIN_${conferenceId}_$functionId", true)?.apply()
    }
}

/** The opt-in sheet was already shown once for this conference and function. */
fun PreferencesManager.isFunctionUserOneTimeOptedIn(conferenceId: Long, functionType: Long): Boolean =
    valuesPrefs?.getBoolean("ONE_TIME_OPTIN_${conferenceId}_$functionType", false) ?: false
