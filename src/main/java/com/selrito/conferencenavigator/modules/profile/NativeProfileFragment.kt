/*
 * Shows the user's native profile questions in a list, records edits to their answers, and queues
 * those edits for posting. onViewCreated loads the questions off the main thread and stores the
 * result of one repository call in viewModel.answerBuffer. It converts the result of a second call
 * into request entries in viewModel.pendingResponses, then publishes that list as
 * viewModel.displayQuestions to a QuestionAdapter. The adapter calls onAnswerSelected and
 * itemSelected, which edit pendingResponses and the displayed questions' userQuestionResponse
 * lists in place. After each answer, onAnswerSelected counts the required questions that are
 * answered and updates the host ProfileActivity's save button and error text, and saveProfile
 * hands the save off to SaveNativeProfileChangesCoroutine.
 */
package com.selrito.conferencenavigator.modules.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.SelritoBaseFragment
import com.selrito.conferencenavigator.datamodels.GetMyNativeProfileResponse
import com.selrito.conferencenavigator.datamodels.GetMyNativeProfileResponse.Questions
import com.selrito.conferencenavigator.datamodels.GetMyNativeProfileResponse.UserQuestionResponse
import com.selrito.conferencenavigator.datamodels.PostMyNativeProfileRequest
import com.xomodigital.selrito.R
import app.binding.RecyclerBinding
import app.ads.BottomSideSpacingDecoration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.profile.ProfileQuestionsAdapter
import app.profile.QuestionAdapter
import app.profile.SaveNativeProfileChangesCoroutine
import app.util2.SurveyQuestionType
import app.util2.ProfileQuestionType
import app.util2.formatUtcDateWithDefaults

class NativeProfileFragment : SelritoBaseFragment() {
    fun requiresLogin(): String {
        return ""
    }

    /**
     * Koin-provided object that carries the state shared by the load, the adapter callbacks and
     * the save: nativeProfileRepository, answerBuffer (the loaded answers used as a baseline),
     * pendingResponses (the queued request entries) and displayQuestions (the list the adapter
     * shows).
     */
    val viewModel: ProfileQuestionsAdapter by viewModel()


    /**
     * Assigned in onCreateView; onViewCreated and the loading coroutine read it, and any access
     * before inflation throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: RecyclerBinding
    /**
     * Stays null until the Main block in onViewCreated creates it, so the
     * adapter?.notifyDataSetChanged call in itemSelected does nothing before the list is loaded.
     */
    private var adapter: QuestionAdapter? = null

    fun setupViews() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When there are no arguments, conferenceId keeps whatever value it already had; when
        // arguments lack the key, Bundle.getLong returns 0.
        arguments?.let {
            conferenceId = it.getLong("CONFERENCE_ID")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment returns binding.root, and the framework
        // attaches that view to the container itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_native_profile,
            container,
            false
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout manager must be set before an adapter is attached, or RecyclerView cannot lay
        // out any items.
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        val spacingBottom =
            resources.getDimensionPixelSize(R.dimen.exhibitor_specialist_recycler_item_spacing)
        binding.recyclerView.addItemDecoration(
            BottomSideSpacingDecoration(spacingBottom)
        )
        // The repository calls run on the IO dispatcher, and every view access is moved back to
        // the main thread at the withContext block below.
        CoroutineScope(Dispatchers.IO).launch {
            // This first load is the baseline: near the end of onAnswerSelected, the answers shown
            // are compared with these to decide whether the save button is enabled.
            viewModel.answerBuffer.addAll(viewModel.nativeProfileRepository.getMyNativeProfileQuestions(conferenceId))
            val pendingResponse: List<Questions> =
               viewModel.nativeProfileRepository.getMyNativeProfileQuestions(conferenceId)
            val currentDate = formatUtcDateWithDefaults()
            // An empty list queues nothing, but the adapter is still created and given the empty
            // list below.
            if (pendingResponse.isNotEmpty()) {
                for (question in pendingResponse) {
                   // Every question that is not multiselect gets exactly one pending entry. Its
                   // responseId and text are filled only when exactly one response is stored. For
                   // example, a question with no stored response is queued as (id, null, null,
                   // label, date, null, null).
                   if (question.uiType != ProfileQuestionType.DROPDOWNMULITSELECT.value.toString() && question.uiType != ProfileQuestionType.LISTBOXMULTISELECT.value.toString()) {
                       var responseText: String? = null
                       var questionCode:String? = null
                       val allRespVal = question.responseValues
                       val responseMapHierarchy = PostMyNativeProfileRequest.ResponseMapHierarchy()
                       if(question.userQuestionResponse.size == 1) {
                           // EMAIL, TEXT and TEL answers are free text, so their text is taken as stored. Other
                           // single-answer types resolve the stored responseId against
                           // responseValues to get the title, code and hierarchy.
                           if (question.uiType == ProfileQuestionType.EMAIL.value.toString() || question.uiType == ProfileQuestionType.TEXT.value.toString() || question.uiType == SurveyQuestionType.TEL.value) {
                               responseText = question.userQuestionResponse.first().responseText
                           }
                           else{
                               // When several responseValues share the stored id, the values of
                               // the last match are the ones kept.
                               for (responseVal in allRespVal) {
                                   val id = responseVal.id
                                   val resp = question.userQuestionResponse.first().responseId
                                   if (resp != null && id == resp.toLong()) {
                                       responseMapHierarchy.externalRefId = responseVal.externalRefId
                                       responseMapHierarchy.parentResponseId = responseVal.parentResponseId
                                       questionCode = responseVal.code
                                       responseText = responseVal.response.title
                                   }
                               }
                           }
                       }
                       // The constructor arguments are positional: question id, response id,
                       // response text, label, timestamp, hierarchy slot (left null here and set
                       // afterwards), and code.
                       val answer = PostMyNativeProfileRequest.Questions(
                           question.id,
                           if(question.userQuestionResponse.size == 1) question.userQuestionResponse.first().responseId else null,
                           if(question.userQuestionResponse.size == 1) responseText else null,
                           question.label,
                           currentDate,
                           null,
                           questionCode
                       )
                       // A hierarchy is attached only when a matching responseValue supplied one
                       // of its two fields, so an entry with no match carries none.
                       if(responseMapHierarchy.externalRefId != null || responseMapHierarchy.parentResponseId != null){
                           answer.responseMapHierarchy = responseMapHierarchy
                       }
                       viewModel.pendingResponses.add(answer)
                   } else {
                       // Multiselect questions get one entry per stored response, all sharing
                       // question.id. For example, three stored selections give three entries, and
                       // a question with no stored selection queues nothing here.
                       for (userQuestionResp in question.userQuestionResponse) {
                           val allRespVal = question.responseValues
                           var responseText: String? = null
                           var questionCode:String? = null
                           val responseMapHierarchy = PostMyNativeProfileRequest.ResponseMapHierarchy()
                           for (responseVal in allRespVal) {
                               val id = responseVal.id
                               val resp = userQuestionResp.responseId
                               if (resp != null && id == resp.toLong()) {
                                   responseMapHierarchy.externalRefId = responseVal.externalRefId
                                   responseMapHierarchy.parentResponseId = responseVal.parentResponseId
                                   questionCode = responseVal.code
                                   responseText = responseVal.response.title
                               }
                           }
                           val answer = PostMyNativeProfileRequest.Questions(
                               question.id,
                               userQuestionResp.responseId,
                               responseText,
                               question.label,
                               currentDate,
                               null,
                               questionCode
                           )
                           if(responseMapHierarchy.externalRefId != null || responseMapHierarchy.parentResponseId != null){
                               answer.responseMapHierarchy = responseMapHierarchy
                           }
                           viewModel.pendingResponses.add(answer)
                       }
                   }
                    // Seeds the cascading children of this question. Each CASCADING question whose
                    // parentQuestionId equals this id (-1 means no parent) gets selectedResponseId
                    // "parentId responseId" from the parent's first stored response. For example,
                    // parent 12 with stored response 340 gives "12 340", the same format
                    // itemSelected writes.
                    val currentQuestionId = question.id
                    for (innerQuestion in pendingResponse) {
                        if (innerQuestion.uiType == ProfileQuestionType.CASCADING.value.toString() && innerQuestion.parentQuestionId != -1L) {
                            if (innerQuestion.parentQuestionId == currentQuestionId) {
                                if (question.userQuestionResponse.isNotEmpty()) {
                                    innerQuestion.selectedResponseId = "${currentQuestionId} ${question.userQuestionResponse.first().responseId}"
                                }
                            }
                        }
                    }
                }
            }
            // The adapter and the RecyclerView may only be touched on the main thread.
            withContext(Dispatchers.Main) {
                adapter = QuestionAdapter(viewModel,::onAnswerSelected,::itemSelected)
                binding.recyclerView.adapter = adapter
                // The callbacks edit this same list object in place and then call
                // notifyDataSetChanged to redraw, so displayQuestions and the list given to the
                // adapter must stay the same instance.
                viewModel.displayQuestions = pendingResponse as MutableList<Questions>
                (binding.recyclerView.adapter as QuestionAdapter).submitList(viewModel.displayQuestions)
                adapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * Adapter callback for a single answer change. The chosen response id arrives in
     * parentResponseId, while responseId only selects the multiselect branch and acts as the
     * removal key when parentResponseId is -1. externalRefId and parentResponseIdOri feed the
     * hierarchy. The method works in three steps: it updates pendingResponses by question type,
     * mirrors the change into displayQuestions, and then recounts the required answers to update
     * the host's buttons.
     */
    private fun onAnswerSelected(
        question: Questions,
        responseId: Long?,
        parentResponseId: Long?,
        position: Int,
        isChecked:Boolean?,
        responseText:String?,
        questionCode:String?,
        externalRefId: Long?,
        parentResponseIdOri: Long?
    ) {
        // Built on every call, but attached to a queued entry only when either field is non-null,
        // so an entry never carries an empty hierarchy.
        val responseMapHierarchy = PostMyNativeProfileRequest.ResponseMapHierarchy(null,null)
        responseMapHierarchy.parentResponseId = parentResponseIdOri
        responseMapHierarchy.externalRefId = externalRefId
        val uiType = question.uiType
        val currentDate = formatUtcDateWithDefaults()
        // The cases here match uiType against SurveyQuestionType values. Any type that is not
        // listed falls through to the single-choice else branch.
        when (uiType) {
            // A label queues nothing, but the mirror and recount below still run for it.
            SurveyQuestionType.LABEL.value -> {
                //skip
            }
            SurveyQuestionType.TEL.value,SurveyQuestionType.EMAIL.value, SurveyQuestionType.TEXT.value -> {
                // All earlier entries of the question are removed first, so the two branches below
                // are the only way it regains an entry. For example, with saved text "abc", typing
                // "abc" again leaves nothing queued, while typing "abd" queues "abd".
                viewModel.pendingResponses.removeIf { it.id == question.id }
                // A text answer is queued when there is no stored response or it differs from the first one.
                // Re-entering the saved text leaves the question with no pending entry at all.
                if(isChecked == true && (question.userQuestionResponse.isEmpty() || question.userQuestionResponse.first().responseText != responseText)) {
                    val answer = PostMyNativeProfileRequest.Questions(
                        question.id,
                        parentResponseId,
                        responseText ?: "",
                        question.label,
                        currentDate,
                        null,
                        questionCode
                    )
                    viewModel.pendingResponses.add(answer)
                }
                // An unchecked, empty field queues an explicit empty answer with no response id,
                // so the stored text is cleared on save rather than left unchanged.
                if(isChecked == false && (responseText == null || responseText.isEmpty())){
                    val answer = PostMyNativeProfileRequest.Questions(
                        question.id,
                        null,
                        "",
                        question.label,
                        currentDate,
                        null,
                        null
                    )
                    viewModel.pendingResponses.add(answer)
                }
            }
                            SurveyQuestionType.DROPDOWNMULITSELECT.value,
                SurveyQuestionType.LISTBOXMULTISELECT.value -> {
                 // The multiselect branches are chosen by the two ids. When both are null, every
                 // entry is replaced by at most one. When only parentResponseId is null, all
                 // entries are dropped. When it is -1, the entry whose responseId equals
                 // responseId is removed. Otherwise the entry for that option is replaced.
                 if ( responseId == null && parentResponseId == null) {
                    viewModel.pendingResponses.removeIf { it.id == question.id }
                    if (isChecked == true) {
                        val answer = PostMyNativeProfileRequest.Questions(
                            question.id,
                            parentResponseId,
                            responseText ?: "",
                            question.label,
                            currentDate,
                            if (responseMapHierarchy?.parentResponseId != null || responseMapHierarchy?.externalRefId != null) responseMapHierarchy else null,
                            questionCode
                        )
                        viewModel.pendingResponses.add(answer)
                    }
                } else if(parentResponseId == null){
                     viewModel.pendingResponses.removeIf { it.id == question.id }
                } else if(parentResponseId == -1L){
                         viewModel.pendingResponses.removeIf { it.id == question.id && it.responseId == responseId }
                 }
                else {
                    viewModel.pendingResponses.removeIf { it.id == question.id && it.responseId == parentResponseId }

                    if (isChecked == true) {
                        val answer = PostMyNativeProfileRequest.Questions(
                            question.id,
                            parentResponseId,
                            responseText ?: "",
                            question.label,
                            currentDate,
                            if (responseMapHierarchy?.parentResponseId != null || responseMapHierarchy?.externalRefId != null) responseMapHierarchy else null,
                            questionCode
                        )
                        viewModel.pendingResponses.add(answer)
                    }
                }

                // Drop empty entries of this question, or add one if it has none
                var updated = false
                // Every entry of this question whose responseId is null is removed, including one
                // just added above. A null placeholder is added only when the question had no
                // entries at all. For example, entries {7, null} become {7}, and a question with
                // no entries gets one placeholder.
                val iterator = viewModel.pendingResponses.iterator()
                while (iterator.hasNext()) {
                    val answer = iterator.next()
                    if (answer.id == question.id) {
                        if (answer.responseId == null) {
                            iterator.remove()
                        }
                        updated = true
                    }
                }
                if (!updated) {
                    val answer = PostMyNativeProfileRequest.Questions(
                        question.id,
                        null,
                        null,
                        question.label,
                        currentDate,
                        null,
                        null
                    )
                    viewModel.pendingResponses.add(answer)
                }
            }

            else -> {
                // Case for non-list selection
                viewModel.pendingResponses.removeIf { it.id == question.id }

                // && binds tighter than ||, so a non-null choice is queued when it is checked and
                // nothing is stored, or whenever it differs from the first stored response; the
                // second case ignores isChecked. For example, with 5 stored, choosing 5 queues
                // nothing and choosing 6 queues 6.
                if (parentResponseId != null && (isChecked == true && question.userQuestionResponse.isEmpty() || (question.userQuestionResponse.size > 0 && question.userQuestionResponse.first().responseId != parentResponseId))) {
                    val answer = PostMyNativeProfileRequest.Questions(
                        question.id,
                        parentResponseId,
                        responseText ?: "",
                        question.label,
                        currentDate,
                        if (responseMapHierarchy?.parentResponseId != null || responseMapHierarchy?.externalRefId != null) responseMapHierarchy else null,
                        questionCode
                    )
                    viewModel.pendingResponses.add(answer)

                }
            }
        }


        // Mirrors the change into the displayed copy of the question, so the recount below and the
        // adapter see the new answer. The chosen id is taken from parentResponseId, the same value
        // that was queued above.
        if (viewModel.displayQuestions.size > 0) {
            for (each_question in viewModel.displayQuestions) {
                if (each_question.id == question.id) {
                    each_question.isAnswered = isChecked ?: false
                    if (each_question.uiType == ProfileQuestionType.DROPDOWNMULITSELECT.value.toString() || each_question.uiType == ProfileQuestionType.LISTBOXMULTISELECT.value.toString()) {
                        val userResp = UserQuestionResponse()
                        userResp.questionId = each_question.id
                        userResp.responseId = parentResponseId
                        userResp.responseText = responseText ?: ""
                        userResp.externalRefId = externalRefId
                        userResp.parentResponseId = parentResponseIdOri
                        var alreadyHave = false
                        // Multiselect answers toggle. With responses [3, 7], an event for 7 leaves
                        // [3], and an event for 9 gives [3, 7, 9].
                        if(each_question.userQuestionResponse.size > 0){
                            // A selection given again is a deselection
                            val responseIterator = each_question.userQuestionResponse.iterator()
                            while (responseIterator.hasNext()) {
                                if (responseIterator.next().responseId == userResp.responseId) {
                                    responseIterator.remove()
                                    alreadyHave = true
                                }
                            }
                            if(alreadyHave){
                                // Skips the add and moves on to the next displayed question.
                                continue
                            }
                        }
                        each_question.userQuestionResponse.add(userResp)
                    } else {
                        // A single-choice or text question keeps exactly one response: the new one
                        // replaces whatever was there.
                        if (each_question.userQuestionResponse.size > 0) {
                            each_question.userQuestionResponse.clear()
                        }
                        val userResp = UserQuestionResponse()
                        userResp.responseId = parentResponseId
                        userResp.questionId = each_question.id
                        userResp.responseText = responseText ?: ""
                        userResp.externalRefId = externalRefId
                        userResp.parentResponseId = parentResponseIdOri
                        each_question.userQuestionResponse.add(userResp)
                    }
                }
            }
        }

        // Initialize counters for required questions and answered ones
        var questionAnsweredCount = 0
        // The flag is reset for each checkbox, so only a checkbox answered "yes" counts.
        var isFreeCheckboxAnswered = false  // Set once a checkbox answer "yes" is found

        // Only required questions are counted. A required question counts when it has a usable
        // answer, passes the multiselect limits and, if it is a checkbox, is answered "yes".
        if (viewModel.displayQuestions.isNotEmpty()) {
            // This flag is set once, before the loop, and never reset. After one multiselect fails
            // its limits, no later required question is counted, so the totals cannot match.
            var validationPassed = true  // Assume everything is fine until proven otherwise
            isFreeCheckboxAnswered = false

            for (currentQuestion in viewModel.displayQuestions) {
                // Validate if the question is required
                if (currentQuestion.required) {
                    // Skip required questions that hold no usable answer
                    val hasAnswer = currentQuestion.userQuestionResponse.size > 1 ||
                        (currentQuestion.userQuestionResponse.size == 1 &&
                                currentQuestion.userQuestionResponse.first().responseId != null &&
                                currentQuestion.userQuestionResponse.first().responseId != -1L &&
                                currentQuestion.uiType != ProfileQuestionType.TEXT.value.toString()) ||
                        (currentQuestion.userQuestionResponse.size == 1 &&
                                (currentQuestion.uiType == ProfileQuestionType.TEXT.value.toString() ||
                                        currentQuestion.uiType == ProfileQuestionType.EMAIL.value.toString()) &&
                                currentQuestion.userQuestionResponse.first().responseText.isNotEmpty())
                    // An unanswered required question still counts toward the total below, so the
                    // two counts can match only when every required question is answered.
                    if (!hasAnswer) {
                        continue
                    }

                    // Validate minimum and maximum answers for multiselect types
                    if (currentQuestion.uiType == ProfileQuestionType.DROPDOWNMULITSELECT.value.toString() ||
                        currentQuestion.uiType == ProfileQuestionType.LISTBOXMULTISELECT.value.toString()
                    ) {
                        // A null or zero limit means that bound is not checked. For example, with
                        // min 2 and max 3, one selection fails, four selections fail, and two or
                        // three pass.
                        val minAnswers = currentQuestion.minLength
                        val maxAnswers = currentQuestion.maxLength

                        // Validate based on min and max allowed responses
                        if (minAnswers != null && minAnswers != 0 && maxAnswers != null && maxAnswers != 0 &&
                            currentQuestion.userQuestionResponse.size < minAnswers &&
                            currentQuestion.userQuestionResponse.size > maxAnswers
                        ) {
                            validationPassed = false
                        } else if (minAnswers != null && minAnswers != 0 &&
                            currentQuestion.userQuestionResponse.size < minAnswers
                        ) {
                            validationPassed = false  // Too few selections
                        } else if (maxAnswers != null && maxAnswers != 0 &&
                            currentQuestion.userQuestionResponse.size > maxAnswers
                        ) {
                            validationPassed = false  // Too many selections
                        }
                    }

                    // Check if it's a checkbox whose selected answer is "yes"
                    if (currentQuestion.uiType == ProfileQuestionType.CHECKBOX.value.toString()) {
                        isFreeCheckboxAnswered = false
                        for (responseValue in currentQuestion.responseValues) {
                            val selectedResponseId =
                                currentQuestion.userQuestionResponse.first().responseId
                            if (selectedResponseId != null && selectedResponseId == responseValue.id) {
                                val responseText = responseValue.response.title.lowercase()
                                if (responseText == "yes") {
                                    isFreeCheckboxAnswered = true  // Mark the checkbox as answered
                                }
                            }
                        }

                    }

                    // Checkboxes count only when answered "yes"
                    if (
                        (currentQuestion.uiType != ProfileQuestionType.CHECKBOX.value.toString() ||
                                (currentQuestion.uiType == ProfileQuestionType.CHECKBOX.value.toString() && isFreeCheckboxAnswered)) &&
                        validationPassed
                    ) {
                        questionAnsweredCount++
                    }
                }
            }
        }

// Initialize a count for the required questions in the profile
        var totalRequiredQuestions = 0
// Loop through the display questions to count the required ones
        for (question in viewModel.displayQuestions) {
            if (question.required) {
                totalRequiredQuestions++
            }
        }

// If the number of answered required questions matches the total required questions
        if (questionAnsweredCount == totalRequiredQuestions) {
            (activity as ProfileActivity?)?.disableEditButton()

// Enable saving once a question's displayed answers differ from its own buffered ones (a
// choice by its response id, a text answer by its text)
            outerLoop@ for (answerItem in viewModel.answerBuffer) {
                for (displayQuestion in viewModel.displayQuestions) {
                    // Each response becomes a key: its responseId, or else its text when that text
                    // is non-empty, while a response with a null id and empty text is dropped.
                    // Sets ignore order and duplicates, so a baseline {5} against a display of {5}
                    // is unchanged, while {5, 8} counts as a change.
                    if (displayQuestion.id == answerItem.id &&
                        answerItem.userQuestionResponse.mapNotNull { it.responseId ?: it.responseText.ifEmpty { null } }.toSet() !=
                        displayQuestion.userQuestionResponse.mapNotNull { it.responseId ?: it.responseText.ifEmpty { null } }.toSet()) {
                                val saveButtonActivity = activity as ProfileActivity?
                                if (saveButtonActivity != null) {
                                    saveButtonActivity.binding.btnSave.isClickable = true
                                    // A null theme makes getDrawable resolve the drawable without
                                    // applying any theme attributes.
                                    saveButtonActivity.binding.btnSave.background = saveButtonActivity.resources.getDrawable(
                                        R.drawable.btn_fill_blood_orange,
                                        null // Use default theme
                                    )
                                }
                                val indicatorActivity = activity as ProfileActivity?
                                if (indicatorActivity != null) {
                                    indicatorActivity.binding.txtError.visibility = View.GONE
                                }
                                // The first difference found is enough, so both loops stop there.
                                break@outerLoop
                    }
                }
            }
        } else {
// If not all required questions are answered, show the indicator
            val indicatorActivity = activity as ProfileActivity?
            if (indicatorActivity != null) {
                // Missing required answers show the error text and disable the edit button.
                indicatorActivity.binding.txtError.visibility = View.VISIBLE
            }

            val refreshActivity = activity as ProfileActivity?
            refreshActivity?.disableEditButton()
        }

    }

    /**
     * Called when a cascading parent changes. Each displayed question whose parentQuestionId
     * equals the given id gets a new selectedResponseId. Its answer is reset to its own first
     * responseValue, whichever parent option was chosen. Only displayQuestions changes, not
     * pendingResponses.
     */
    private fun itemSelected(parentQuestionId: Long?, responseId: Long?) {
        // A null value prints as "null" here. For example, parent 12 with response 340 gives "12
        // 340", and parent 12 with a null response gives "12 null".
        val s = parentQuestionId.toString() + " " +  responseId.toString()
        for (i in 0 until viewModel.displayQuestions.size) {
            val checkParentQuestionId = viewModel.displayQuestions[i].parentQuestionId
            if(parentQuestionId != null && checkParentQuestionId == parentQuestionId) {
                // Only a responseId of exactly -1 takes the else branch, which stores "-1" without
                // the parent id.
                if(responseId == null || responseId != -1L){
                    viewModel.displayQuestions[i].selectedResponseId = s
                }else {
                    viewModel.displayQuestions[i].selectedResponseId = responseId.toString()
                }
                val responseValue = viewModel.displayQuestions[i].responseValues[0]
                val questionId = viewModel.displayQuestions[i].id
                val userResp = GetMyNativeProfileResponse.UserQuestionResponse()
                userResp.questionId = questionId
                userResp.responseId = responseValue.id
                userResp.responseText = responseValue.response.title
                userResp.parentResponseId = responseValue.parentResponseId
                userResp.externalRefId = responseValue.externalRefId
                if(viewModel.displayQuestions[i].userQuestionResponse.isNotEmpty()){
                    viewModel.displayQuestions[i].userQuestionResponse.clear()
                }
                // The list was cleared just above, so the new response is the only one the child
                // question holds.
                viewModel.displayQuestions[i].userQuestionResponse.add(0, userResp)
            }
        }
        adapter?.notifyDataSetChanged()
    }

    /**
     * Posts the pending answers as the host's native-profile save
     * (ProfileActivity.saveNativeProfileChanges, whose body is SaveNativeProfileChangesCoroutine).
     */
    fun saveProfile() {
        // When the fragment is not attached to a ProfileActivity, the safe cast gives null and the
        // method returns without saving anything.
        val profileActivity = activity as? ProfileActivity ?: return
        // The launch block is the SaveNativeProfileChangesCoroutine instance, cast to the suspend
        // block type that launch expects. It runs on the main dispatcher, and the warning for the
        // unchecked cast is suppressed.
        @Suppress("UNCHECKED_CAST")
        CoroutineScope(Dispatchers.Main).launch(block = SaveNativeProfileChangesCoroutine(profileActivity, null) as suspend CoroutineScope.() -> Unit)
    }

    companion object
}
