/*
 * Saves survey feedback answers through the repository. It then either posts an agenda event
 * marked as by action or, after a 250 ms pause, schedules the feedback sync worker for the
 * conference.
 */
package app.repository

import android.content.Context
import com.selrito.conferencenavigator.datamodels.surveyfeedback.SurveyFeedbackQuestion
import kotlinx.coroutines.delay
import network.shared.AgendaEvent
import org.greenrobot.eventbus.EventBus

class SaveSurveyFeedbackAction(private val repository: BaseRepository, private val conferenceId: Long, private val answers: List<SurveyFeedbackQuestion.SurveyFeedbackAnswer>, private val byAction: Boolean, private val context: Context) {

    suspend fun execute() {
        repository.saveSurveyFeedbackAnswers(conferenceId, answers)
        if (byAction) {
            EventBus.getDefault().post(AgendaEvent(128, "IS_BY_ACTION"))
        } else {
            delay(250)
            repository.enqueueSyncWorker(conferenceId, "CONFERENCE_MY_FEEDBACK_JSON", context)
        }
    }
}
