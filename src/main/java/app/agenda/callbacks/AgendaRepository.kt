/*
 * Reads and searches conference appointments in the local database through the appointment DAO,
 * and exposes a single session as LiveData by handing this repository to SessionByIdResource. The
 * suspend queries return plain IDs or flags. The two search methods build three word-boundary
 * patterns from the search text and pass them alongside it. A top-level extension on
 * BaseRepository saves feedback answers and then starts a sync, so any repository subclass can
 * call it.
 */
package app.agenda.callbacks

import app.repository.BaseRepository
import app.util2.PreferencesManager
import app.util2.RemoteConfigManager
import app.util2.Resource
import android.content.Context
import androidx.lifecycle.LiveData
import com.selrito.conferencenavigator.datamodels.feedback.FeedbackQuestion
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.selrito.conferencenavigator.datamodels.AppointmentApiResponse
import com.selrito.conferencenavigator.database.AppDatabase
import com.selrito.conferencenavigator.shared.network.NetworkApiSource

/**
 * Keeps appDatabase, networkApiSource4 and sharedPreferencesUtil4 as public properties and also
 * hands them, with remoteConfigManager, to BaseRepository.
 */
class AgendaRepository(
    val appDatabase: AppDatabase,
    val networkApiSource4: NetworkApiSource,
    val sharedPreferencesUtil4: PreferencesManager,
    remoteConfigManager: RemoteConfigManager
) :
    BaseRepository(
        appDatabase,
        sharedPreferencesUtil4,
        networkApiSource4,
        remoteConfigManager
    ) {

    suspend fun checkIfDeclineReasonRequired(appointmentId: Long): Boolean{
        // A null from the DAO becomes 0, so an appointment with no stored flag reads as not
        // requiring a reason; only the exact value 1 returns true.
        val result = appDatabase.appointmentDao().getRequireDeclineReason(appointmentId) ?: 0
        return result == 1
    }

    suspend fun getAppointmentIdsBySearch(
        searchTitle: String,
        searchText: String,
        conferenceId: Long
    ): List<Long>{
        // Besides the raw text, three wildcard patterns mark it as a whole word in the middle, at
        // the end or at the start of a field; for searchText "ai" they are
        // "*[^A-Za-z]ai[^A-Za-z]*", "*[^A-Za-z]ai" and "ai[^A-Za-z]*".
        return appDatabase.appointmentDao().searchVisibleAppointmentIds(
            searchTitle,
            searchText,
            "*[^A-Za-z]$searchText[^A-Za-z]*",
            "*[^A-Za-z]$searchText",
            "$searchText[^A-Za-z]*",
            conferenceId
        )
    }

    suspend fun getFilteredAppointmentIdsBySearch(
        appointmentIds: List<Long>,
        searchTitle: String,
        searchText: String,
        conferenceId: Long
    ): List<Long>{
        // Uses the same patterns as getAppointmentIdsBySearch, but the DAO also receives
        // appointmentIds, so the search runs over that given set.
        return appDatabase.appointmentDao().searchAppointmentIdsByIds(
            appointmentIds,
            searchTitle,
            searchText,
            "*[^A-Za-z]$searchText[^A-Za-z]*",
            "*[^A-Za-z]$searchText",
            "$searchText[^A-Za-z]*",
            conferenceId
        )
    }

    suspend fun getAppointmentsByIds(conferenceId: Long, appointmentIds: List<Long>): List<Long> {
        // Returns IDs, not appointment objects: whatever subset the DAO's public filter yields for
        // this conference.
        return appDatabase.appointmentDao().filterPublicAppointmentIds(conferenceId, appointmentIds)
    }


    /** The session from the database, then from the network (GET /Mobile/v1/appointments/{id}/{sessionId}). */
    @Suppress("UNCHECKED_CAST")
    fun getSessionById(
        conferenceId: Long,
        refresh: Boolean,
        sessionId: Long,
        privateSession: Boolean
    ): LiveData<Resource<AppointmentApiResponse.Appointment>> =
        SessionByIdResource(this, conferenceId, refresh, sessionId, privateSession).getResult()
            as LiveData<Resource<AppointmentApiResponse.Appointment>>
}

/**
 * Stores the session's feedback answers (marked "added") beside the conference's feedback status, then posts them.
 * Any repository does it: the session's feedback form through the agenda one, pending feedback's swipe through the feedback one.
 */
fun BaseRepository.saveFeedback(conferenceId: Long, feedback: List<FeedbackQuestion.FeedbackAnswer>, context: Context) {
    // Starts on a new IO scope that no caller holds, so saveFeedback returns at once and nothing
    // reports completion or failure back.
    CoroutineScope(Dispatchers.IO).launch {
        val feedbackDao = database.feedbackDao()
        // An existing overall status is carried over unchanged; with no stored row yet it starts
        // as false.
        val status = feedbackDao.getOverallFeedbackStatus(conferenceId) ?: false
        feedbackDao.insertFeedbackStatus(FeedbackQuestion.FeedbackStatus(conferenceId, status), feedback)
        // Runs only after the insert has returned, inside the same coroutine.
        syncMyFeedback(conferenceId, true)
    }
}
