/*
 * Reloads the profile questions for the activity's conference on the current dispatcher, then
 * switches to the main thread to finish the save in the UI.
 */
package app.profile

import com.selrito.conferencenavigator.modules.profile.ProfileActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SaveChangesContinuation(val profileActivity: ProfileActivity) {
    suspend fun invokeSuspend() {
        val conferenceId = profileActivity.conferenceId
        profileActivity.profileViewModel.loadQuestions(conferenceId)

        withContext(Dispatchers.Main) {
            SaveChangesUiContinuation(profileActivity).invokeSuspend()
        }
    }
}
