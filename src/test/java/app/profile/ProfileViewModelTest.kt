/*
 * Stores four native-profile questions for conference 1001 through
 * ProfileRepository.saveMyNativeProfile, then loads them into ProfileViewModel and checks its two
 * counts. setUp starts a local test backend and builds the repository over a fresh Room database;
 * tearDown closes the database and stops the backend. The test needs saveMyNativeProfile to run
 * before the view model's loadQuestions.
 */
package app.profile

import app.repository.TestBackend
import app.util2.PreferencesManager
import app.util2.RemoteConfigManager
import com.google.firebase.FirebaseApp
import com.selrito.conferencenavigator.database.AppDatabase
import com.selrito.conferencenavigator.datamodels.GetMyNativeProfileResponse
import com.selrito.conferencenavigator.datamodels.GetMyNativeProfileResponse.Questions
import com.selrito.conferencenavigator.datamodels.GetMyNativeProfileResponse.ResponseValues
import com.selrito.conferencenavigator.datamodels.GetMyNativeProfileResponse.UserQuestionResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The profile screen's completion (answered required questions of all required ones) over the
 * native-profile questions stored as a fetched profile is stored: a checkbox counts only when
 * answered "yes", a multiselect only within its bounds (the screen lists the questions open to editing).
 */
@RunWith(RobolectricTestRunner::class)
class ProfileViewModelTest {
    private lateinit var baseUrl: String
    private lateinit var database: AppDatabase
    private lateinit var repository: ProfileRepository

    @Before
    fun setUp() {
        val context = RuntimeEnvironment.getApplication()
        baseUrl = TestBackend.start()
        database = TestBackend.database(context)
        FirebaseApp.initializeApp(context)
        val prefs = PreferencesManager(context, true)
        repository = ProfileRepository(TestBackend.api(prefs), database, prefs, RemoteConfigManager())
    }

    @After
    fun tearDown() {
        database.close()
        backend.BackendStub.stop(baseUrl)
    }

    @Test
    fun completionCountsRequiredQuestionsThatPassTheirRules() {
        // These are the answer options shared by the checkbox and multiselect questions: value 1
        // is "Yes" and value 2 is "No".
        val yesNo = listOf(ResponseValues(1, ResponseValues.Response("Yes")), ResponseValues(2, ResponseValues.Response("No")))
        // Every question is open to editing; questions 1 to 3 are required and each has one stored
        // answer, and question 4 is optional with no answer.
        val questions = listOf(
            Questions(isEditModeEnabled = true, id = 1, uiType = "text", required = true, userQuestionResponse = mutableListOf(UserQuestionResponse(1, null, "Ada"))),
            Questions(isEditModeEnabled = true, id = 2, uiType = "checkbox", required = true, responseValues = yesNo, userQuestionResponse = mutableListOf(UserQuestionResponse(2, 2))),
            Questions(isEditModeEnabled = true, id = 3, uiType = "dropdown-mulitselect", required = true, minLength = 2, responseValues = yesNo, userQuestionResponse = mutableListOf(UserQuestionResponse(3, 1))),
            Questions(isEditModeEnabled = true, id = 4, uiType = "text", required = false),
        )
        // The profile is saved for conference 1001 under package 4, and loadQuestions later reads
        // it back by conference id alone.
        repository.saveMyNativeProfile(GetMyNativeProfileResponse(response = listOf(GetMyNativeProfileResponse.MyNativeProfileResponse(packageId = 4, questions = questions))), 1001, 1L)

        val viewModel = ProfileViewModel(repository)
        viewModel.loadQuestions(1001)

        // Three questions are required (ids 1, 2 and 3); question 4 is not.
        assertEquals(3, viewModel.countRequiredQuestions())
        // Only question 1 with the text "Ada" counts. Question 2 holds value 2, "No", and question
        // 3 has one selected value against a minimum of 2.
        assertEquals(1, viewModel.countCompletedRequiredQuestions())
    }
}
