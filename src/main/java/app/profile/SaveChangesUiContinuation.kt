package app.profile

import android.view.View
import com.selrito.conferencenavigator.modules.profile.ProfileActivity

class SaveChangesUiContinuation(val profileActivity: ProfileActivity) {
    suspend fun invokeSuspend() {
        profileActivity.hideProgress()
        val fullSizeImageFragment = profileActivity.fullScreenImageFragment

        fullSizeImageFragment?.let { isVisibleFullScreenImageFragment ->
            if (isVisibleFullScreenImageFragment.isVisible) {
                // State loss is allowed because this may run after the activity has saved its
                // state.
                profileActivity.supportFragmentManager.beginTransaction()
                    .remove(isVisibleFullScreenImageFragment).commitAllowingStateLoss()
            }
        }
        // Brings the screen back to view mode: the edit controls are hidden, and only the edit
        // button and view layout stay visible.
        profileActivity.binding.editModeLayout.visibility = View.GONE
        profileActivity.binding.viewModeLayout.visibility = View.VISIBLE
        profileActivity.binding.editButton.visibility = View.VISIBLE
        profileActivity.binding.saveButton.visibility = View.GONE
        profileActivity.binding.cancelButton.visibility = View.GONE
        profileActivity.binding.editQuestionsLayout.visibility = View.GONE
        profileActivity.binding.editPhotoLayout.visibility = View.GONE
        profileActivity.refreshProfile()
    }
}
