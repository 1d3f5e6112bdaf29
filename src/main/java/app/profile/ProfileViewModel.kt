/*
 * Holds the profile screen's state: a search query that drives attendee profile lookups, a shared
 * list of profile questions, and the rules for chat button visibility and oversized uploads.
 * Setting queryText makes attendeeProfiles fetch again through the repository. loadQuestions fills
 * the questions list, which both counting methods read, so it must run before their results mean
 * anything. Attendee profiles and supplemental sections come from the repository's local database.
 */
package app.profile

import android.content.Context
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import app.home.BaseViewModel
import app.util2.AgendaSetting
import app.util2.getPathFromUri
import app.util2.ProfileQuestionType
import com.selrito.conferencenavigator.datamodels.GetMyNativeProfileResponse.Questions
import com.selrito.conferencenavigator.datamodels.MyProfileApiResponse
import com.selrito.conferencenavigator.datamodels.attendee.AttendeeApiResponseAppSync.AppSyncAttendeeProfile
import java.io.File
import java.text.DecimalFormat

class ProfileViewModel(@JvmField val repository: ProfileRepository) : BaseViewModel(repository) {

    var profileResponse: MyProfileApiResponse? = null
    var questionCount = 0
    var responseCount = 0

    @JvmField var lastAttendeeId: Long = -1
    var lastRequestId = -1

    val queryText = MutableLiveData<String>()
    /**
     * switchMap swaps in the repository's LiveData for each new query; the lambda reads
     * queryText.value, so a null value is searched as an empty string.
     */
    val attendeeProfiles: LiveData<List<AppSyncAttendeeProfile>> = queryText.switchMap {
        repository.fetchAllProfiles( queryText.value.orEmpty())
    }
    val questions = arrayListOf<Questions>()
    /**
     * postValue hands the empty query to the main thread, so the first profile fetch starts after
     * construction, not inside it.
     */
    init {
        //Default search
        queryText.postValue("")
    }
    suspend fun getChatButtonVisibility(
        conferenceId: Long,
        attendeeProfile: AppSyncAttendeeProfile?,
        isVisibleFromProfile: Boolean,
        isAttendeeChatEnabled: Boolean,
        isChatListEnabled: Boolean
    ): Boolean {
        // Any of these four cases hides the button before the conference settings are looked up;
        // an id equal to the signed-in user's id means the profile is the user's own.
        return if ( attendeeProfile == null ||
            attendeeProfile.attendeeId == "-1" ||
            attendeeProfile.attendeeId == repository.getUserId() ||
            !isAttendeeChatEnabled
        )// attendee chat is not enabled
            false
        else {
            val isAttendeeListEnabled = isAttendeeListEnabled(conferenceId)
            val isAllowedAttendeeChat =
                repository.checkConferenceAccess(conferenceId, AgendaSetting.ATTENDEE_CHAT.value)
            // Both results are compared with true, so null hides the button just as false does;
            // once both pass, the button shows if either the profile or the chat list allows it.
            if (isAttendeeListEnabled == true && isAllowedAttendeeChat == true) {
                isVisibleFromProfile || isChatListEnabled
            } else {
                false
            }
        }
    }
    fun isFileTooLarge(uri: Uri, context: Context): Boolean {
        var fileSizeInMB:Double = 0.0
        try{
        val videoFullPath = getPathFromUri(context, uri)
        val file = File(videoFullPath)
        // file.length() stays a Long, so files of 2 GB or more keep their true size.
        val fileSizeInLong = file.length()

        //convert into MB
        fileSizeInMB = fileSizeInLong / 1048576.0
        // Formatting to two decimals and parsing back rounds the size, e.g. 4,199,000 bytes is
        // 4.0045 MB, rounded to 4.00, which is not above the limit.
        val df = DecimalFormat("#,##0.00")
        val fileSizeAsString = df.format(fileSizeInMB)
        fileSizeInMB = df.parse(fileSizeAsString).toDouble()
        }catch (e:Exception){
            fileSizeInMB = 0.0
            e.printStackTrace()
        }
        return fileSizeInMB > 4
    }
    /**
     * Reads the list filled by loadQuestions, so it is 0 until questions are loaded.
     */
    fun countRequiredQuestions(): Int {
        return if (questions.isNotEmpty())
            questions.count { it.required == true }
        else
            0
    }

    /**
     * Counts required questions that pass the checks below: answered, within selection limits,
     * and for checkboxes, set to "yes".
     */
    fun countCompletedRequiredQuestions(): Int {

        var completedQuestionsCount = 0
        if (questions.isNotEmpty()) {
            for (question in questions) {
                var isYesAvailable = false

                if (question.required) {
                    // answered: several selections, one valid selected choice, or non-empty text
                    if (question.userQuestionResponse.size > 1 || (question.userQuestionResponse.size == 1 && question.userQuestionResponse.first().responseId != null && question.userQuestionResponse.first().responseId != -1L && question.uiType != ProfileQuestionType.TEXT.value.toString()) || ((question.userQuestionResponse.size == 1) && (question.uiType == ProfileQuestionType.TEXT.value.toString() || question.uiType == ProfileQuestionType.EMAIL.value.toString()) && (question.userQuestionResponse.first().responseText.isNotEmpty()))) {
                        var isMinMaxAvailable = true
                        if (question.uiType == ProfileQuestionType.DROPDOWNMULITSELECT.value.toString() || question.uiType == ProfileQuestionType.LISTBOXMULTISELECT.value.toString()) {
                            val minLength = question.minLength
                            val maxLength = question.maxLength
                            val selectedLength = question.userQuestionResponse.size
                            // A null or zero bound counts as absent: with min 2 and max 3, three
                            // selections pass and four fail; with only min 2, one selection fails.
                            isMinMaxAvailable = if (minLength != null && minLength != 0
                                && maxLength != null && maxLength != 0
                            ) {
                                !(selectedLength < minLength || selectedLength > maxLength)
                            } else if (minLength != null && minLength != 0) {
                                selectedLength >= minLength
                            } else if (maxLength != null && maxLength != 0) {
                                selectedLength <= maxLength
                            } else {
                                true
                            }
                        }

                        // The outer check guarantees at least one response, so first() cannot
                        // throw here; a checkbox counts only if that response matches a value
                        // whose lowercased title is "yes".
                        if (question.uiType == ProfileQuestionType.CHECKBOX.value.toString()) {
                            for (valueResponses in question.responseValues) {
                                val selectedResponseId =
                                    question.userQuestionResponse.first().responseId
                                val responseId = valueResponses.id
                                if (selectedResponseId != null && selectedResponseId == responseId) {
                                    val title = valueResponses.response.title.lowercase()
                                    if (title == "yes") {
                                        isYesAvailable = true
                                    }
                                }
                            }
                        }
                        // isMinMaxAvailable stays true for checkboxes, so they need only the yes
                        // answer, while other types need only the selection limits.
                        if ((question.uiType != ProfileQuestionType.CHECKBOX.value.toString() || (question.uiType == ProfileQuestionType.CHECKBOX.value.toString() && isYesAvailable)) && isMinMaxAvailable) {
                            completedQuestionsCount++
                        }
                    }
                }
            }
        }
        return completedQuestionsCount
    }

    /**
     * Each call builds a new ProfileImageUploadSource for the given mode, so separate calls give
     * separate sources.
     */
    fun getProfileLiveData(mode: String) =
        ProfileImageUploadSource(
            repository,
            mode,
        ).asLiveData()


    /**
     * Clears before refilling so repeated loads don't duplicate questions; the returned list is
     * that same mutable instance.
     */
    fun loadQuestions(conferenceId: Long): List<Questions> {
        if (questions.size > 0) {
            questions.clear()
        }
        val questionList = repository.getMyNativeProfileQuestions(conferenceId)
        questions.addAll(questionList)
        return questions
    }

    suspend fun fetchAttendeeProfile(
        conferenceId: Long,
        profileAttendeeId: String
    ): AppSyncAttendeeProfile? {
        // Reads from the local database through the DAO, keyed by conference and attendee id.
        return repository.database.attendeeDao().getAttendeeProfile(conferenceId, profileAttendeeId)
    }

    /** The signed-in user's supplemental profile sections of the conference, in their order. */
    suspend fun getSupplementalProfiles(conferenceId: Long): List<MyProfileApiResponse.SupplementalProfile> =
        repository.database.attendeeDao().getSupplementalProfiles(conferenceId, repository.getUserId())

    /** The supplemental section is shown when the user has supplemental profile sections. */
    suspend fun shouldShowSupplementalSection(conferenceId: Long): Boolean =
        getSupplementalProfiles(conferenceId).isNotEmpty()
}
