package feedback

import app.repository.BaseRepository
import app.util2.PreferencesManager
import app.util2.RemoteConfigManager
import com.selrito.conferencenavigator.database.AppDatabase
import com.selrito.conferencenavigator.datamodels.feedback.FeedbackQuestion
import com.selrito.conferencenavigator.shared.network.NetworkApiSource

/**
 * Passes its dependencies on to BaseRepository and keeps appDatabase for its own feedback DAO
 * calls.
 */
class FeedbackRepository(
    private val appDatabase: com.selrito.conferencenavigator.database.AppDatabase,
    sharedPreferencesUtil: PreferencesManager,
    networkApiSource: NetworkApiSource,
    remoteConfigManager: RemoteConfigManager
) : BaseRepository(
    appDatabase,
    sharedPreferencesUtil,
    networkApiSource,
    remoteConfigManager,
) {
    /**
     * Builds a submit-status record for the given key and stores it together with the answers
     * already saved under that key. The second value is always true, and the third carries the
     * previously stored local flag.
     */
    suspend fun updateSubmitClickedStatus(questionKey: Long){
        // When no stored status exists for this key, the local flag counts as false.
        val localSubmitClicked = appDatabase.feedbackDao().getLocalSubmitClickedStatus(questionKey) ?: false
        val surveySubmitStatusAndAnswers = FeedbackQuestion.FeedbackSubmitClickedStatus(questionKey,true, localSubmitClicked)
        // The answers are read again so they are inserted in the same call as the new status.
        appDatabase.feedbackDao().insertSurveySubmitStatusAndAnswers(surveySubmitStatusAndAnswers, appDatabase.feedbackDao().getSurveyFeedbackAnswers(questionKey))
    }

    /** Posts the stored overall-survey answers of the conference (the submit button's action). */
    fun submitFeedback(conferenceId: Long): Boolean = syncMyConferenceFeedback(conferenceId, true, true)

    companion object {
        // The sync of the overall feedback schema and of my overall feedback.
        const val ACTION_FEEDBACK = "OVERALL_MY_FEEDBACK_AND_FEEDBACK_SCHEMA_JSON"
    }
}
