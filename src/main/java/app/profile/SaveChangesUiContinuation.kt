package app.profile

import com.selrito.conferencenavigator.modules.profile.ProfileActivity

class SaveChangesUiContinuation(val profileActivity: ProfileActivity) {
    suspend fun invokeSuspend() {
        profileActivity.progressDialog?.dismiss()
        val fullSizeImageFragment = profileActivity.nativeProfileFragment

        fullSizeImageFragment?.let { isVisibleFullScreenImageFragment ->
            if (isVisibleFullScreenImageFragment.isVisible) {
                // State loss is allowed because this may run after the activity has saved its
                // state.
                profileActivity.supportFragmentManager.beginTransaction()
                    .remove(isVisibleFullScreenImageFragment).commitAllowingStateLoss()
            }
        }
        // Brings the screen back to view mode: the question form and its save bar are hidden and
        // the supplemental list shows again, with the completion re-counted.
        profileActivity.observeProfileStatusList()
        profileActivity.updateCompletionProgress()
    }
}
