package com.selrito.conferencenavigator.modules.profile

import android.os.Handler
import android.os.Looper
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

/**
 * Back from the app's settings page (opened after a photo permission was refused): the photo is
 * tapped again on the main thread, so the permissions are asked again.
 */
class EditResultCallback(val activity: ProfileEditActivity) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        Handler(Looper.getMainLooper()).post { activity.binding.profileImage.performClick() }
    }
}
