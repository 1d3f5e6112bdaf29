/*
 * Serves the session details screen. It answers local-database questions about a session and its
 * conference, passes polling, entitlement and analytics calls on, and reads and saves feedback
 * answers. Answers are keyed by buildCacheKey from question, specialist and session ids, and
 * getFeedbackFromDB returns them under those same keys, so a later load can match each answer to
 * its question. sendFeedback stamps one UTC timestamp on the whole batch, saves it through the
 * repository and then resets isSubmitting on the main thread.
 */
package app.agenda.callbacks

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.home.BaseViewModel
import app.util2.getUtcTimestamp
import com.selrito.conferencenavigator.datamodels.feedback.FeedbackQuestion
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.util2.AnalyticsEvent
import com.selrito.conferencenavigator.datamodels.MyProfileApiResponse

class SessionDetailsViewModel internal constructor(val agendaRepository: AgendaRepository) : BaseViewModel(agendaRepository) {
    val repository: AgendaRepository = agendaRepository

    /**
     * Cleared by sendFeedback after it runs, whether or not anything was saved.
     */
    var isSubmitting: MutableLiveData<Boolean> = MutableLiveData(false)

    /** Progress of the session's document downloads (started, completed, failed). */
    val downloadEvents = MutableLiveData<DownloadEvent?>()

    class DownloadEvent(val id: Long, val state: DownloadState)

    sealed class DownloadState {
        object Started : DownloadState()
        object Completed : DownloadState()
        object Failed : DownloadState()
    }

    /** True when the session is already in the local database, so it can show before the network answers. */
    suspend fun isSessionCached(sessionId: Long): Boolean = withContext(Dispatchers.IO) {
        // The id is looked up as a one-element list: any match means cached, and an empty result
        // means not.
        repository.database.appointmentDao().getAppointmentsByIds(listOf(sessionId)).isNotEmpty()
    }

    suspend fun isPollingEnabled(conferenceId: Long): Boolean = isSessionPollingEnabled(conferenceId)

    suspend fun getEntitlementMessage(rules: MyProfileApiResponse.AccessRules.EntitlementRules): String = resolveEntitlement(rules)

    fun trackTransactionalAnalytics(event: AnalyticsEvent, conferenceCode: String, url: String, sessionId: Long, sessionName: String) {
        postTransactionalAnalytics(event, conferenceCode, url, sessionId, sessionName)
    }

    suspend fun checkIfIsPrivateApp(conferenceId: Long): Boolean {
        val isPrivate = withContext(Dispatchers.IO) { repository.database.conferenceDao().isConferencePrivate(conferenceId) }
        // Only an explicit true counts, so a false or null result gives false.
        return isPrivate == true
    }

    suspend fun getFeedbackFromDB(conferenceId: Long, sessionId: Long): Map<String, FeedbackQuestion.FeedbackAnswer> {
        val feedback = repository.database.feedbackDao().getFeedbackAnswers(conferenceId, sessionId)
        val feedbackMap = mutableMapOf<String, FeedbackQuestion.FeedbackAnswer>()
        // A null or empty result yields an empty map, and if two answers share an id the later one
        // wins.
        if (!feedback.isNullOrEmpty()) {
            feedback.forEach {
                feedbackMap[it.id] = it
            }
        }
        return feedbackMap
    }

    fun sendFeedback(
        feedback: List<FeedbackQuestion.FeedbackAnswer>?,
        conferenceId: Long,
        sessionId: Long,
        context: Context,
    ) {
        // Taken once so every answer in this batch carries the same timestamp.
        val timestamp = getUtcTimestamp()

        val feedbackToSave =
            mutableListOf<FeedbackQuestion.FeedbackAnswer>().apply {
                feedback?.forEach {
                    add(
                        FeedbackQuestion.FeedbackAnswer(
                            buildCacheKey(
                                it.questionId,
                                it.specialistId,
                                sessionId,
                            ),
                            sessionId,
                            conferenceId,
                            it.questionId,
                            it.responseId,
                            timestamp,
                            it.responseText,
                            it.specialistId,
                            true,
                            false,
                            "added",
                        ),
                    )
                }
            }

        // Null or empty input saves nothing, but isSubmitting is still reset below.
        if (!feedback.isNullOrEmpty()) {
            repository.saveFeedback(conferenceId, feedbackToSave, context = context)
        }

        // LiveData.value may only be set on the main thread, so the reset is launched there.
        CoroutineScope(Dispatchers.Main).launch {
            isSubmitting.value = false
        }
    }
}
