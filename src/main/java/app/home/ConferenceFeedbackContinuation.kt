/*
 * Marks a conference's feedback survey as submitted: when the stored submit flag is unset or
 * false, it saves a new submit status together with the conference's current survey answers
 * through the feedback DAO.
 */
package app.home

import com.selrito.conferencenavigator.datamodels.feedback.FeedbackQuestion

suspend fun HomeRepository.handleConferenceMyFeedBack(conferenceId: Long) {
    // A null result counts as not sent.
    val isFeedBackSent = database.feedbackDao().getSubmitClicked(
        conferenceId
    ) ?: false
    if (!isFeedBackSent) {
        val requiredStatusToUpdate = FeedbackQuestion.FeedbackSubmitClickedStatus(
            conferenceId,
            isFeedBackSent, true
        )
        val feedbackDao = database.feedbackDao()
        val dataFb = database.feedbackDao().getSurveyFeedbackAnswers(conferenceId)
        feedbackDao.insertSurveySubmitStatusAndAnswers(
            requiredStatusToUpdate,
            dataFb
        )
    }
}
