/*
 * Updates the visible survey when an answer is chosen. It removes the follow-up questions tied to
 * the previous response and inserts the follow-ups for the new one directly below the answered
 * row. The view model's displayed list, answers, required ids and required count change on the
 * caller's context, using database lookups. It then switches to Main to refresh the adapter,
 * record the answer, update progress and re-enable the action button.
 */
package app.feedback.fragment

import app.util2.FeedbackType
import app.util2.SurveyQuestionType
import com.selrito.conferencenavigator.datamodels.surveyfeedback.SurveyFeedbackQuestion
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun onAnswerSelected(
    fragment: ConferenceFeedbackFragment,
    question: SurveyFeedbackQuestion,
    responseValueId: Long?,
    answerId: Long?,
    position: Int,
    type: String?,
    value: Boolean?
) {
    // These hold how many rows were removed and inserted, and the adapter is notified from
    // position + 1 by these counts.
    var lastIndexDeleted = 0
    var lastIndexAdded = 0
    // Each hierarchy entry links one response value to the follow-up question ids it reveals; the
    // !! throws if the question or its hierarchy is null.
    question.question?.hierarchy!!.forEach { hierarchy ->
        if (responseValueId != null && hierarchy.responseValueId == responseValueId) {
            // Required follow-ups are counted before the removal below, because the filter needs
            // them still in the displayed list.
            fragment.viewModel.requiredCount -=
                fragment.viewModel.displayFeedbackQuestions.filter {
                    hierarchy.questionIds?.contains(it.question?.questionId) == true && it.question?.required == true
                }.size
            val displayedBefore = fragment.viewModel.displayFeedbackQuestions.size
            fragment.viewModel.displayFeedbackQuestions.removeIf {
                hierarchy.questionIds?.contains(
                    it.question?.questionId
                ) == true
            }
            fragment.viewModel.answers.removeIf { hierarchy.questionIds?.contains(it.questionId) == true }
            // Uses the number of rows actually removed from the displayed list.
            lastIndexDeleted = displayedBefore - fragment.viewModel.displayFeedbackQuestions.size
            fragment.viewModel.requiredQuestionIds.removeIf { hierarchy.questionIds?.contains(it) == true }
        }
        // Follow-ups of the newly selected response are built from schema rows and any stored
        // answers for this conference.
        if (hierarchy.responseValueId == answerId) {
            val list = fragment.viewModel.repository.database.feedbackDao().getSchemaQuestions(
                hierarchy.questionIds, fragment.conferenceId, FeedbackType.OVERALL_EVENT_FEEDBACK.value
            )
            val answers = fragment.viewModel.repository.database.feedbackDao().getSurveyAnswersForQuestions(
                fragment.conferenceId, hierarchy.questionIds
            )
            val uniqueList = list.map { model ->
                SurveyFeedbackQuestion(model).apply {
                    // A stored answer takes priority over the default: with no stored answer and
                    // defaultValue 5, one answer with responseId 5 is created.
                    val matchingAnswers = answers.filter { it.questionId == model.questionId }
                    // A default value of -1 means there is no answer to preset
                    if (matchingAnswers.isNotEmpty() || model.defaultValue != -1L) {
                        this.answer = matchingAnswers
                            .ifEmpty {
                                mutableListOf(
                                    SurveyFeedbackQuestion.SurveyFeedbackAnswer(
                                        responseId = model.defaultValue,
                                        questionId = model.questionId,
                                        conferenceId = fragment.conferenceId
                                    )
                                )
                            }
                        fragment.viewModel.answers.addAll(this.answer!!)
                    }

                    if (model.required && model.questionType != null &&
                        model.questionType != SurveyQuestionType.LABEL.value
                    ) {
                        // Every required non-label follow-up raises requiredCount, but only
                        // answered ones join requiredQuestionIds.
                        fragment.viewModel.requiredCount++
                        this.answer?.let {
                            fragment.viewModel.requiredQuestionIds.add(model.questionId)
                        }
                    }
                }
            }.toMutableList()
            // The new rows go right after the answered question, so position must be that
            // question's index in displayFeedbackQuestions.
            fragment.viewModel.displayFeedbackQuestions.addAll(position + 1, uniqueList)
            lastIndexAdded = uniqueList.size
        }
    }
    withContext(Dispatchers.Main) {
        fragment.adapter?.submitList(fragment.viewModel.displayFeedbackQuestions)
        if (lastIndexDeleted > 0) {
            fragment.adapter?.notifyItemRangeRemoved(position + 1, lastIndexDeleted)
            // The subtraction can drop below zero; for example, a count of 2 minus 3 removed
            // required follow-ups gives -1 and is reset to 0.
            if (fragment.viewModel.requiredCount < 0) {
                fragment.viewModel.requiredCount = 0
            }
        }
        if (lastIndexAdded > 0) {
            fragment.adapter?.notifyItemRangeInserted(position + 1, lastIndexAdded)
        }
        fragment.viewModel.updateAnswer(
            question,
            responseValueId,
            answerId,
            type,
            fragment.conferenceId
        )
        // For a required question, value true marks it complete by adding its id, and any other
        // value removes the id before progress is recomputed.
        if (question.question!!.required) {
            if (value == true) {
                question.question?.also {
                    fragment.viewModel.requiredQuestionIds.add(it.questionId)
                }
            } else {
                question.question?.questionId?.let {
                    fragment.viewModel.requiredQuestionIds.remove(it)
                }
            }
        }
        fragment.updateProgress(fragment.viewModel.requiredQuestionIds)
        fragment.binding.actionButton?.isEnabled = true
    }
}
