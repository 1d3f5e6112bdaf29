package app.feedback.fragment

import com.selrito.conferencenavigator.datamodels.surveyfeedback.SurveyFeedbackQuestion
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Loads the conference's feedback questions, then shows them on the main thread
suspend fun FeedbackLoadJob(fragment:ConferenceFeedbackFragment, showIndicator: Boolean) {
    // Loading runs in the caller's context; only the display step moves to the main thread.
    var errors = fragment.viewModel.getSurveyFeedbackQuestions(fragment.conferenceId)
    fragment.viewModel.displayFeedbackQuestions = errors as MutableList<SurveyFeedbackQuestion>
    // Display touches views, so it must run on the main thread.
    withContext(Dispatchers.Main) {
       FeedbackDisplayJob(fragment, showIndicator)
    }
}
