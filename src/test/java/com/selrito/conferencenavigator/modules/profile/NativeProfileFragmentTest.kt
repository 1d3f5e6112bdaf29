package com.selrito.conferencenavigator.modules.profile

import android.view.View
import android.widget.RadioButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import com.selrito.conferencenavigator.modules.Screens
import app.repository.TestBackend

/**
 * The profile questionnaire (NativeProfileFragment, shown by the profile screen's "Complete" when
 * the SHOW_NATIVE_PROFILE remote setting is on, as the app's Remote Config defaults serve it): the
 * questions come from the stand-in in the device's language; changing an answer and saving posts
 * it, and the questionnaire fetched again holds it.
 */
@RunWith(RobolectricTestRunner::class)
class NativeProfileFragmentTest {
    @Test
    fun aChangedAnswerIsSavedToTheStandIn() {
        val baseUrl = TestBackend.start()
        try {
            val screen = openQuestionnaire()
            assertTrue(Screens.texts(screen.binding.nativeProfileQuestionListContainer).toString(), Screens.texts(screen.binding.nativeProfileQuestionListContainer).containsAll(listOf("Track*", "Data", "AI")))
            assertTrue(radio(screen, "Data").isChecked)
            Screens.tap(screen.binding.nativeProfileQuestionListContainer, "AI")
            assertTrue(screen.binding.btnSave.isClickable)
            Screens.tap(screen.binding.btnSave)
            // Saved (the progress dialog may come and go between two looks), the screen goes back from the form to the profile.
            Screens.waitFor { screen.progressDialog == null && screen.binding.nativeProfileQuestionListContainer.visibility == View.GONE }

            // Opened again, the questionnaire fetched from the stand-in holds the new answer.
            Screens.tap(screen.binding.btnComplete)
            fetchQuestionnaire(screen)
            assertTrue(radio(screen, "AI").isChecked)
        } finally {
            backend.BackendStub.stop(baseUrl)
        }
    }

    @Test
    fun aStoredTextAnswerIsKeptWhenAnotherAnswerIsSaved() {
        // The stand-in's questionnaire with a second, free-text question that Ada answered "Oslo".
        val data = java.nio.file.Files.createTempDirectory("backend-data").toFile()
        java.io.File("stubs/backend-data").copyRecursively(data, overwrite = true)
        val file = java.io.File(data, "nativeProfile.json")
        val packages = org.json.JSONArray(file.readText())
        packages.getJSONObject(0).getJSONArray("questions").put(org.json.JSONObject("""{"id":2,"label":"City","uiType":"text","display":true,"isEditModeEnabled":true,"position":2,
            "selectedResponseId":"Oslo","localizations":[{"langCode":"en","displayText":"City","displayTextHtml":"City"}]}"""))
        file.writeText(packages.toString())
        val baseUrl = TestBackend.start(data)
        try {
            val screen = openQuestionnaire()
            assertTrue(Screens.texts(screen.binding.nativeProfileQuestionListContainer).toString(), Screens.texts(screen.binding.nativeProfileQuestionListContainer).contains("Oslo"))
            Screens.tap(screen.binding.nativeProfileQuestionListContainer, "AI")
            Screens.tap(screen.binding.btnSave)
            Screens.waitFor { screen.progressDialog == null && screen.binding.nativeProfileQuestionListContainer.visibility == View.GONE }

            // Opened again: the new choice and the untouched text answer.
            Screens.tap(screen.binding.btnComplete)
            fetchQuestionnaire(screen)
            assertTrue(radio(screen, "AI").isChecked)
            assertTrue(Screens.texts(screen.binding.nativeProfileQuestionListContainer).toString(), Screens.texts(screen.binding.nativeProfileQuestionListContainer).contains("Oslo"))
        } finally {
            backend.BackendStub.stop(baseUrl)
        }
    }

    @Test
    fun aSavedAnswerKeepsTheParentResponseIdOfItsOwnChoice() {
        // The stand-in's questionnaire whose choices sit under parent responses 11, 12 and 13 (a third choice, Cloud, last).
        val data = java.nio.file.Files.createTempDirectory("backend-data").toFile()
        java.io.File("stubs/backend-data").copyRecursively(data, overwrite = true)
        val file = java.io.File(data, "nativeProfile.json")
        val packages = org.json.JSONArray(file.readText())
        val values = packages.getJSONObject(0).getJSONArray("questions").getJSONObject(0).getJSONArray("responseValues")
        values.put(org.json.JSONObject("""{"id":3,"response":{"title":"Cloud","langCode":"en"},"displayOrder":3}"""))
        for (i in 0 until values.length()) values.getJSONObject(i).put("parentResponseId", 11 + i)
        file.writeText(packages.toString())
        val baseUrl = TestBackend.start(data)
        try {
            val screen = openQuestionnaire()
            Screens.tap(screen.binding.nativeProfileQuestionListContainer, "AI")
            Screens.tap(screen.binding.btnSave)
            Screens.waitFor { screen.progressDialog == null && screen.binding.nativeProfileQuestionListContainer.visibility == View.GONE }

            // The answer as the app stored it from the stand-in's reply: AI, under AI's own parent response.
            val answer = screen.profileViewModel.questions.first { it.id == 1L }.userQuestionResponse.single()
            assertEquals(2L, answer.responseId)
            assertEquals(12L, answer.parentResponseId)
        } finally {
            backend.BackendStub.stop(baseUrl)
        }
    }

    /** Ada's profile screen of conference 1001, opened from her conference, with its questionnaire shown. */
    private fun openQuestionnaire(): ProfileActivity {
        Screens.openConference(1001L)
        val app = RuntimeEnvironment.getApplication()
        val screen = Robolectric.buildActivity(ProfileActivity::class.java, ProfileActivity.createIntent(app, 1001L, "NSS30", false)).setup().get()
        Screens.waitFor { screen.binding.txName.text.toString() == "Ada Lind" }
        Screens.tap(screen.binding.btnComplete)
        fetchQuestionnaire(screen)
        return screen
    }

    /** The questionnaire's refresh button: the stand-in's questions, shown once they arrive. */
    private fun fetchQuestionnaire(screen: ProfileActivity) {
        val shown = screen.nativeProfileFragment
        Screens.tap(screen.binding.nativeProfileButton)
        Screens.waitFor {
            val form = screen.nativeProfileFragment
            form !== shown && form?.view != null && Screens.withText(form.requireView(), "AI") != null
        }
    }

    private fun radio(screen: ProfileActivity, text: String) =
        Screens.withText(screen.nativeProfileFragment!!.requireView(), text) as RadioButton
}
