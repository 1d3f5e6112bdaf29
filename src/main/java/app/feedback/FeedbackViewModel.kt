/*
 * Builds the overall-event feedback form for a conference and collects the user's pending answers
 * to it. getSurveyFeedbackQuestions reads schema questions, segment memberships and stored answers
 * from the repository's database. It keeps only questions visible to the user's segments, attaches
 * stored or default answers, and appends child questions opened by a parent's answer, while
 * resetting and refilling the shared answers list and required tallies. updateAnswer then edits
 * that list as the user responds, and submitAnswers turns it into upload records, clears it and
 * saves them on a background coroutine.
 */
package app.feedback

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import app.home.BaseViewModel
import app.repository.SaveSurveyFeedbackAction
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.util2.FeedbackType
import app.util2.SurveyQuestionType
import app.util2.fromHtml
import app.util2.getUtcTimestamp
import com.selrito.conferencenavigator.datamodels.surveyfeedback.SurveyFeedbackQuestion
import com.selrito.conferencenavigator.datamodels.surveyfeedback.SurveyFeedbackQuestion.SurveyFeedbackAnswer
import com.xomodigital.selrito.R
import feedback.FeedbackRepository
import network.shared.AgendaEvent
import org.greenrobot.eventbus.EventBus

class FeedbackViewModel(val feedbackRepository: FeedbackRepository) : BaseViewModel(feedbackRepository) {

    /**
     * Same object as the constructor property, so callers may use either name.
     */
    val repository: FeedbackRepository
        get() = feedbackRepository

    // Versions of the overall feedback schema: stored, last loaded here, and last synced.
    var dbVersion = 0L
    var localVersion = 0L
    var globalVersion = 0L
    var mandatoryCount = 0

    /**
     * Not assigned by any method shown here, so reading it before some caller sets it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var displayFeedbackQuestions: MutableList<SurveyFeedbackQuestion>
    /**
     * Ids of required, non-label questions whose first answer carries a value (non-zero responseId
     * or non-blank text), in the order met; compare its size with requiredCount to see how many
     * required questions are still open.
     */
    var requiredQuestionIds = LinkedHashSet<Long>()
    /**
     * Number of visible required questions that are not labels, answered or not; e.g. three such
     * questions with two answered gives requiredCount 3 and requiredQuestionIds of size 2.
     */
    var requiredCount = 0
    /**
     * Pending answers that submitAnswers will upload; stored answers read from the database are
     * attached to their questions but not added here, only defaults and later user edits are.
     */
    var answers = ArrayList<SurveyFeedbackAnswer>()
    var answersChanged = false

    /**
     * Returns the visible questions in display order, each child placed right after its parent;
     * only one level of children is expanded, since child questions are not checked for
     * hierarchies of their own.
     */
    suspend fun getSurveyFeedbackQuestions(conferenceId: Long): List<SurveyFeedbackQuestion> {
        val questions = mutableListOf<SurveyFeedbackQuestion>()

        // Every call starts the tallies and pending answers afresh, so unsent edits from an
        // earlier load are dropped; answersChanged is not reset here.
        requiredCount = 0
        requiredQuestionIds = LinkedHashSet()
        answers = ArrayList()

        val surveyFeedbackQuestions =
            repository.database.feedbackDao()
                .getDisplayedSchemaQuestions(
                    conferenceId,
                    FeedbackType.OVERALL_EVENT_FEEDBACK.value
                )
        // profileId stays null when the conference has no basic profile, and is passed on as a
        // string for the segment lookup.
        val profile = repository.getBasicProfile(conferenceId)
        val profileId = if (profile != null) {
            profile.id
        } else {
            null
        }
        // Segments come back as strings and are turned into Long so they can be intersected with
        // the questions' allow and deny lists.
        val userSegments =
            repository.database.attendeeDao().getAttendeeSegments(conferenceId, profileId.toString()).map { it.toLong() }
        // All stored answers for the conference are fetched once and filtered per question below,
        // avoiding a query per question.
        val questionAnswers = repository.database.feedbackDao().getSurveyFeedbackAnswers(conferenceId)

        surveyFeedbackQuestions.forEach { q ->
                if (isVisibleForSegments(
                        userSegments = userSegments,
                        qAllow = q.allowSegments,
                        qDeny = q.denySegments
                    )
                ) {
                    val question = SurveyFeedbackQuestion()
                    question.question = q
                    question.display = q.display

                    val answersForQuestion =
                        questionAnswers.filter { a -> a.questionId == q.questionId }
                    // A stored answer wins over the schema default; a default of -1 means there is
                    // none, so the question is left without an answer.
                    if (answersForQuestion.isNotEmpty()) {
                        question.answer = answersForQuestion as MutableList<SurveyFeedbackAnswer>
                        answersChanged = true
                    } else {
                        if (q.defaultValue != -1L) {
                            question.answer = mutableListOf(
                                SurveyFeedbackAnswer(
                                    conferenceId = conferenceId,
                                    questionId = q.questionId,
                                    responseId = q.defaultValue,
                                )
                            )
                            // Defaults go into the pending list so they are uploaded even if the
                            // user never touches the question.
                            answers.addAll(question.answer!!)
                            answersChanged = true
                        }
                    }

                    if (q.required) {
                        // Labels are never counted as required, since they cannot take an answer.
                        if (q.questionType != null && q.questionType != SurveyQuestionType.LABEL.value) {
                            requiredCount++
                            if (!question.answer.isNullOrEmpty()) {
                                val answer = question.answer!![0]
                                // A placeholder answer with responseId 0 and blank text, as
                                // updateAnswer writes when all checkboxes are cleared, does not
                                // count as answered.
                                if (answer.responseId != 0L || !answer.responseText.isNullOrBlank()) {
                                    requiredQuestionIds.add(q.questionId)
                                }
                            }
                        }
                    }

                    questions.add(question)

                    // Child questions are looked up only from the first answer's responseId, so
                    // for multi-select questions other chosen options open no children here.
                    if (!question.answer.isNullOrEmpty()) {
                        for (h in question.question?.hierarchy!!) {
                            // Each hierarchy entry maps one response value to the ids of questions
                            // shown when that response is chosen.
                            if (h.responseValueId == question.answer!!.first().responseId) {
                                h.questionIds.apply {
                                    val childSurveyFeedbackQuestions =
                                        repository.database
                                            .feedbackDao()
                                            .getSchemaQuestions(
                                                this ?: emptyList(),
                                                conferenceId,
                                                FeedbackType.OVERALL_EVENT_FEEDBACK.value
                                            )
                                    for (cq in childSurveyFeedbackQuestions) {
                                        if (isVisibleForSegments(
                                                userSegments = userSegments,
                                                qAllow = cq.allowSegments,
                                                qDeny = cq.denySegments
                                            )
                                        ) {
                                            // Children get the same answer, default, required and
                                            // segment handling as top-level questions.
                                            val child = SurveyFeedbackQuestion()
                                            child.question = cq
                                            val answersForQuestion =
                                                questionAnswers.filter { a -> a.questionId == cq.questionId }
                                            if (answersForQuestion.isNotEmpty()) {
                                                child.answer = answersForQuestion as MutableList<SurveyFeedbackAnswer>
                                                answersChanged = true
                                            } else {
                                                if (cq.defaultValue != -1L) {
                                                    child.answer = mutableListOf(
                                                        SurveyFeedbackAnswer(
                                                            conferenceId = conferenceId,
                                                            questionId = cq.questionId,
                                                            responseId = cq.defaultValue
                                                        )
                                                    )
                                                    answers.addAll(child.answer!!)
                                                    answersChanged = true
                                                }
                                            }

                                            if (cq.required) {
                                                if (cq.questionType != null && cq.questionType != SurveyQuestionType.LABEL.value) {
                                                    requiredCount++
                                                    if (!child.answer.isNullOrEmpty()) {
                                                        val answer = child.answer!![0]
                                                        if (answer.responseId != 0L || !answer.responseText.isNullOrBlank()
                                                        ) {
                                                            requiredQuestionIds.add(cq.questionId)
                                                        }
                                                    }
                                                }
                                            }

                                            questions.add(child)
                                        }
                                    }
                                }
                            }
                        }
                    }

                }
            }


        return questions
    }

    /** After a feedback sync ([action]), listeners reload the feedback of the conference (AgendaEvent 128). */
    fun loadFeedback(conferenceId: Long, action: String) {
        EventBus.getDefault().post(AgendaEvent(128, action, conferenceId, null, null, 56))
    }


    /**
     * Does nothing when there are no pending answers; answerId is written to every record as
     * appointmentId and defaults to -1.
     */
    fun submitAnswers(
        context: Context,
        conferenceId: Long,
        byAction: Boolean = false,
        answerId: Long = -1,
    ) {
        if (answers.isNotEmpty()) {
            val uploadAnswers = mutableListOf<SurveyFeedbackAnswer>()
            // One timestamp is taken before the loop so every answer in this submission carries
            // the same requestDate.
            val submitDate = getUtcTimestamp()
            for (a in answers) {
                // Each upload record is a fresh copy whose id comes from buildDateKey of question,
                // conference and response, marked attended with systemMessage "added".
                val answer = SurveyFeedbackAnswer(
                    id = buildDateKey(
                        a.questionId,
                        conferenceId,
                        a.responseId
                    ),
                    appointmentId = answerId,
                    conferenceId = conferenceId,
                    questionId = a.questionId,
                    responseId = a.responseId,
                    requestDate = submitDate,
                    responseText = a.responseText,
                    specialistId = a.specialistId,
                    attended = true,
                    systemMessage = "added",
                )

                uploadAnswers.add(answer)
            }
            // The pending list is cleared before the coroutine starts; uploadAnswers is a separate
            // list, so the save still gets every record and a second call cannot resend them.
            answers.clear()

            // The save runs on the IO dispatcher inside viewModelScope, so it does not block the
            // caller and is cancelled if the ViewModel is cleared.
            viewModelScope.launch(Dispatchers.IO) { SaveSurveyFeedbackAction(repository, conferenceId, uploadAnswers, byAction, context).execute() }
        }
    }

    /**
     * Keeps at most the user's latest choice per question, or per option for multi-select, in
     * answers; how optionId and responseId are read depends on the question type.
     */
    fun updateAnswer(
        questionAnswer: SurveyFeedbackQuestion,
        optionId: Long?,
        responseId: Long?,
        responseText: String?,
        conferenceId: Long,
    ) {
        val surveyFeedbackAnswer: SurveyFeedbackAnswer
        when (questionAnswer.question?.questionType) {
            SurveyQuestionType.LABEL.value -> {
                return
            }

            // Multi-select questions keep one pending entry per chosen response, so edits touch
            // only the matching entry when they can.
            SurveyQuestionType.DROPDOWNMULITSELECT.value,
            SurveyQuestionType.LISTBOXMULTISELECT.value -> {
                if (responseId == null && optionId == null) { // deleted all checkboxes.
                    answers.removeIf { a ->
                        a.questionId == questionAnswer.question?.questionId
                    }
                    // An answer with responseId 0 and no text is queued so that clearing every
                    // checkbox is still sent.
                    surveyFeedbackAnswer = SurveyFeedbackAnswer(
                        conferenceId = conferenceId,
                        questionId = questionAnswer.question?.questionId ?: return,
                        responseId = 0,
                        responseText = null,
                    )
                } else {
                    if (responseId != null) {
                        // e.g. responseId 7 drops any pending entry for option 7 of this question
                        // and adds a new one, leaving other options untouched.
                        if (responseId != -1L) {
                            // replace any existing entry for this response
                            answers.removeIf { a ->
                                a.questionId == questionAnswer.question?.questionId && a.responseId == responseId
                            }
                            surveyFeedbackAnswer = SurveyFeedbackAnswer(
                                conferenceId = conferenceId,
                                questionId = questionAnswer.question?.questionId ?: return,
                                responseId = responseId,
                                responseText = responseText,
                            )
                        } else { // reponseId == -1, need the optionId here
                            // With responseId -1 the option to drop is named by optionId, and
                            // nothing new is queued.
                            answers.removeIf { a ->
                                // need to remove the database answer (check id)
                                a.questionId == questionAnswer.question?.questionId && a.responseId == optionId
                            }
                            return
                        }
                    } else {
                        // deleted the checkbox - responseId is null - but optionId is not.
                        answers.removeIf { a ->
                            a.questionId == questionAnswer.question?.questionId
                        }
                        return
                    }
                }
            }

            // Free-text questions hold one pending entry, always with responseId 0 and the text.
            SurveyQuestionType.TEL.value,
            SurveyQuestionType.EMAIL.value,
            SurveyQuestionType.TEXT.value -> {
                answers.removeIf { a ->
                    a.questionId == questionAnswer.question?.questionId
                }
                // When the text equals the first stored answer's, the pending entry removed above
                // is not replaced, so an edit typed back to the saved value is not resent.
                if (!questionAnswer.answer.isNullOrEmpty()) {
                    val qAnswer = questionAnswer.answer!!.first()
                    if (qAnswer.responseText != responseText) { // only update if the text has changed.
                        surveyFeedbackAnswer = SurveyFeedbackAnswer(
                            conferenceId = conferenceId,
                            questionId = questionAnswer.question?.questionId ?: return,
                            responseId = 0,
                            responseText = responseText,
                        )
                    } else {
                        return
                    }
                } else {
                    surveyFeedbackAnswer = SurveyFeedbackAnswer(
                        conferenceId = conferenceId,
                        questionId = questionAnswer.question?.questionId ?: return,
                        responseId = 0,
                        responseText = responseText,
                    )
                }

            }

            else -> {
                // Remaining types hold a single response; a null responseId just clears the
                // pending entry.
                answers.removeIf { a ->
                    a.questionId == questionAnswer.question?.questionId
                }
                if (responseId == null) {
                    return
                }
                // the saved answer already has this response, nothing to add.
                if (!questionAnswer.answer.isNullOrEmpty()) {
                    val qAnswer = questionAnswer.answer!!.first()
                    if (qAnswer.responseId == responseId) {
                        return
                    }
                }
                surveyFeedbackAnswer = SurveyFeedbackAnswer(
                    conferenceId = conferenceId,
                    questionId = questionAnswer.question?.questionId ?: return,
                    responseId = responseId,
                    responseText = responseText,
                )
            }
        }

        // Reached only by branches that assigned surveyFeedbackAnswer; every other path has
        // returned earlier, including when the question has no questionId.
        answers.add(surveyFeedbackAnswer)
    }

    /**
     * Deny takes precedence over allow; e.g. with user segments [3, 5], deny [3] hides the
     * question, allow [5] shows it, and allow [7] with no deny hides it.
     */
    private fun isVisibleForSegments(
        userSegments: List<Long>,
        qAllow: MutableList<Long>?,
        qDeny: MutableList<Long>?
    ): Boolean {
        // Null and empty lists are treated the same, so a question with neither restriction is
        // shown to everyone, even users with no segments.
        if (qDeny.isNullOrEmpty() && qAllow.isNullOrEmpty()) {
            return true // no segments set.
        }

        // If the user is in a group from the deny list, do not show the element.
        if (qDeny.isNullOrEmpty() || qDeny.toSet().intersect(userSegments.toSet())
                .isEmpty()
        ) {
            // If the user is in a group from the allow list, show the element.
            if (qAllow.isNullOrEmpty() || qAllow.toSet().intersect(userSegments.toSet())
                    .isNotEmpty()
            ) {
                return true
            }

            // not in any group from the allow list
            return false
        }
        return false
    }

    /**
     * A null label yields null when no asterisk is wanted; a null showRequiredAsterisk counts as
     * false.
     */
    fun formatQuestionLabel(
        context: Context,
        showRequiredAsterisk: Boolean?,
        label: String?
    ): CharSequence? {

        val htmlText = label?.fromHtml()
        return if (showRequiredAsterisk == true) {
            // The span covers the whole one-character string, colouring the asterisk with
            // R.color.bloodOrange from the given context.
            val asterisk = SpannableString("*").apply {
                setSpan(
                    ForegroundColorSpan(
                        context.getColor(R.color.bloodOrange)
                    ),
                    0,
                    length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            // Combine the HTML text with the spannable asterisk
            TextUtils.concat(htmlText, asterisk)
        } else htmlText
    }
}
