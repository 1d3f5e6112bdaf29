package com.selrito.conferencenavigator.modules.profile

import app.util2.LoadState
import app.util2.Resource
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.selrito.conferencenavigator.datamodels.GetMyNativeProfileResponse
import com.selrito.conferencenavigator.datamodels.GetMyNativeProfileResponse.Questions
import com.selrito.conferencenavigator.datamodels.GetMyNativeProfileResponse.ResponseValues
import com.selrito.conferencenavigator.datamodels.GetMyNativeProfileResponse.UserQuestionResponse
import com.selrito.conferencenavigator.datamodels.PostMyNativeProfileRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.Executors
import com.selrito.conferencenavigator.modules.Screens
import app.repository.TestBackend

/**
 * The profile questionnaire (NativeProfileFragment, shown by the profile screen's "Complete" when
 * the SHOW_NATIVE_PROFILE remote setting is on): changing an answer enables Save, and Save posts
 * the new answer to the stand-in, which hands it back on the next fetch.
 */
@RunWith(RobolectricTestRunner::class)
class NativeProfileFragmentTest {
    @Test
    fun aChangedAnswerIsSavedToTheStandIn() {
        val baseUrl = TestBackend.start()
        try {
            TestBackend.signInAndSync()
            val app = RuntimeEnvironment.getApplication()
            val screen = Robolectric.buildActivity(ProfileActivity::class.java, ProfileActivity.createIntent(app, 1001L, "NSS30", false)).setup().get()
            val repository = screen.profileViewModel.repository
            // The questionnaire as a fetched native profile is stored: one required radio question, answered "Data".
            val track = Questions(isEditModeEnabled = true, id = 1, label = "Track", uiType = "radio", required = true,
                localizations = listOf(GetMyNativeProfileResponse.Localizations(displayTextHtml = "Track")),
                responseValues = listOf(ResponseValues(1, ResponseValues.Response("Data")), ResponseValues(2, ResponseValues.Response("AI"))),
                userQuestionResponse = mutableListOf(UserQuestionResponse(1, 1)))
            Executors.newSingleThreadExecutor().submit {
                repository.saveMyNativeProfile(GetMyNativeProfileResponse(response = listOf(GetMyNativeProfileResponse.MyNativeProfileResponse(packageId = 4, questions = listOf(track)))), 1001, 1L)
            }.get()
            Screens.waitFor { screen.binding.txName.text.toString() == "Ada Lind" }
            FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf<String, Any>("SHOW_NATIVE_PROFILE" to true))

            screen.binding.btnComplete.performClick()
            Screens.waitFor { Screens.texts(screen.binding.nativeProfileQuestionListContainer).contains("AI") }
            Screens.tap(screen.binding.nativeProfileQuestionListContainer, "AI")
            assertTrue(screen.binding.btnSave.isClickable)
            screen.binding.btnSave.performClick()
            Screens.waitFor { screen.progressDialog != null }
            Screens.waitFor { screen.progressDialog == null }

            val stored = repository.observeMyNativeProfile(1001, PostMyNativeProfileRequest(), true, true)
            stored.observeForever { }
            Screens.waitFor { stored.value?.status == LoadState.SUCCESS }
            val saved = (stored.value as Resource<GetMyNativeProfileResponse>).data!!.response.single().questions.single()
            assertEquals(1L, saved.id)
            assertEquals("2", saved.selectedResponseId)
        } finally {
            backend.BackendStub.stop(baseUrl)
        }
    }
}
