/*
 * Builds the session's feedback form inside the fragment's headerLayout. load fetches saved
 * answers and stores them on the fragment, expands specialist question templates, and sorts the
 * questions and their options. It then gives each specialist question a specialist in turn and
 * creates a text or radio view prefilled from the matching saved answer. Last, it shows the
 * session views, labels the button submit or update, and scrolls to the form when the fragment
 * asked for that.
 */
package app.agenda.callbacks

import android.view.View
import android.view.ViewGroup
import app.ads.FeedbackRadioQuestionView
import app.ads.FeedbackTextQuestionView
import app.util2.QuestionType
import app.util2.getLocalizedString
import com.selrito.conferencenavigator.datamodels.SpecialistApiResponse
import com.selrito.conferencenavigator.datamodels.feedback.FeedbackQuestion
import com.selrito.conferencenavigator.datamodels.feedback.FeedbackQuestionModel
import com.selrito.conferencenavigator.modules.agenda.SessionDetailsFragment
import com.xomodigital.selrito.R

class SessionFeedbackLoader(
    private val sessionFragment: SessionDetailsFragment,
    private val specialists: List<SpecialistApiResponse.Specialist>?,
    private val questions: List<FeedbackQuestionModel>,
) {
    suspend fun load() {
        val viewModel = sessionFragment.viewModel

        // Stored before any view is built, because each view's previous answer and the later
        // submit/update choice read this map.
        sessionFragment.feedbackAnswers = viewModel.getFeedbackFromDB(
            sessionFragment.conferenceId,
            sessionFragment.sessionId
        )

        val context = sessionFragment.context
        // With no context, or with nothing to ask, no views are built and the section is hidden.
        if (context == null || questions.isEmpty()) {
            sessionFragment.hideFeedbackSection()
        } else {
            val binding = sessionFragment.binding
            // Cleared first so that calling load again does not stack a second set of question
            // views.
            binding.headerLayout.removeAllViews()

            // Copying the list keeps the caller's list length unchanged, but the question objects
            // are shared and get their options and specialist set below.
            val tempQuestionsList = questions.toMutableList()

            if (specialists.isNullOrEmpty()) {
                // Remove the specialist question when there are no specialists
                tempQuestionsList.removeAll { it.showSpecialist == true }
            } else {
                // create multiple questions for specialist type questions
                // Each template gets size minus one copies; with three specialists every template
                // ends up as three specialist questions.
                tempQuestionsList.filter { it.showSpecialist == true }.forEach { qTemplate ->
                    (1 until specialists.size).forEach { _ ->
                        tempQuestionsList.add(qTemplate.copy())
                    }
                }
            }

            // Sorting runs before specialists are assigned, so the comparator's order decides
            // which specialist each copy gets.
            if (tempQuestionsList.size > 1) {
                tempQuestionsList.sortWith(FeedbackSortOrderComparator<Any?>())
            }
            var specialistIdx = 0
            tempQuestionsList.forEachIndexed { i, question ->
                // Sort the answers
                question.questionOptions?.let {
                    if (it.size > 1) {
                        question.questionOptions = it.sortedWith(DisplayOrderComparator<Any?>())
                    }
                }

                // Assign the next specialist to each specialist question
                if (question.showSpecialist == true) {
                    // Specialist questions appear in list order and take specialists in list
                    // order, starting again from the first specialist once all have been used.
                    question.specialist = specialists?.let { it[specialistIdx % it.size] }
                    // Only specialist questions advance the index. For example, with specialists A
                    // and B, the fourth one (index 3) gets 3 % 2 = 1, so B.
                    specialistIdx += 1
                }

                // Uses specialist id 0 when the question has no specialist, which matches the key
                // sendFeedback builds.
                val previousAnswer = sessionFragment.feedbackAnswers?.let { answerList ->
                    answerList[sessionFragment.viewModel.buildCacheKey(
                        question.questionId,
                        question.specialist?.id ?: 0,
                        sessionFragment.sessionId
                    )]
                }

                val feedbackQuestionView: ViewGroup? = when {
                    // Only the previous response text is carried, or an empty string if none was
                    // saved, and the other ids stay 0.
                    question.questionType == QuestionType.TEXT.value -> {
                        // Configure the text question view
                        val copyOfAnswers =
                            FeedbackQuestion.FeedbackAnswer(
                                "",
                                sessionFragment.sessionId,
                                0,
                                question.questionId,
                                0,
                                "",
                                previousAnswer?.responseText ?: "",
                                0,
                                sessionFragment.isSaved
                            )

                        val questionView = FeedbackTextQuestionView(context, null, 0)
                        // Numbers come from the position in the full list, so the third of five
                        // questions shows 3/5.
                        questionView.questionNumber = "${i + 1}/${tempQuestionsList.size}"
                        questionView.question = question
                        questionView.answer = copyOfAnswers
                        questionView.answerChangedListener =
                            {
                                sessionFragment.answerChangedHandler()
                            }
                        questionView
                    }
                    question.questionType == QuestionType.RATING.value || question.questionType == QuestionType.RADIO.value -> {
                        // Configure the radio question view
                        val specialistId =
                            if (question.specialist?.id == 0L) {
                                0L
                            } else {
                                null
                            } ?: question.specialist?.id

                        // A saved answer restores its chosen option, and otherwise the view starts
                        // with the no-response id.
                        val answerId =
                            if (previousAnswer != null) {
                                previousAnswer.responseId
                            } else {
                                -1001L //NON_RESPONSE ANSWER ID
                            }

                        val copyOfAnswers =
                            FeedbackQuestion.FeedbackAnswer(
                                "",
                                sessionFragment.sessionId,
                                0,
                                question.questionId,
                                answerId,
                                "",
                                "",
                                specialistId ?: 0,
                                sessionFragment.isSaved
                            )

                        val questionView = FeedbackRadioQuestionView(context)
                        questionView.questionNumber = "${i + 1}/${tempQuestionsList.size}"
                        questionView.question = question
                        questionView.answer = copyOfAnswers
                        questionView.answerChangedListener = {
                            sessionFragment.answerChangedHandler()
                        }
                        questionView
                    }
                    else -> null
                }

                // Types other than text, rating and radio get no view but still use up a position,
                // so numbering can skip, for example 1/3 then 3/3.
                if (feedbackQuestionView != null) {
                    binding.headerLayout.addView(feedbackQuestionView)
                }
            }

            binding.phoneText.visibility = View.VISIBLE
            binding.nameText.visibility = View.VISIBLE
            binding.frameContainer.visibility = View.VISIBLE
            binding.roomText.visibility = View.VISIBLE
            binding.sixthButton.visibility = View.VISIBLE
            binding.divider4.visibility = View.VISIBLE
            binding.locationText.visibility = View.VISIBLE
            binding.headerLayout.visibility = View.VISIBLE
            binding.roomText.visibility = View.VISIBLE
            binding.sixthButton.visibility = View.VISIBLE
            binding.progressLoader.visibility = View.GONE

            // True when there are no saved answers or the map is null, which selects the submit
            // label; saved answers select update.
            sessionFragment.isMapsVisible = sessionFragment.feedbackAnswers?.isEmpty() ?: true
            binding.locationText.text = binding.emailText.text
            binding.sixthButton.text =
                context.getLocalizedString(
                    if (sessionFragment.isMapsVisible) {
                        R.string.submit
                    } else {
                        R.string.update
                    },
                )

            if (sessionFragment.fromFeedbackScreen) {
                // Posted to the scroll view so the scroll runs later on the main loop, after the
                // question views added above are attached.
                binding.scrollView.post {
                    sessionFragment.scrollToFeedback()
                }
                // Cleared so a later load does not scroll again.
                sessionFragment.fromFeedbackScreen = false
            }
        }
    }
}
