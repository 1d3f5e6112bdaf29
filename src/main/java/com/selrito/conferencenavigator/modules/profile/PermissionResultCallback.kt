package com.selrito.conferencenavigator.modules.profile

import androidx.activity.result.ActivityResultCallback
import androidx.appcompat.app.AlertDialog
import app.ui.DialogButtonListener
import app.util2.getLocalizedString
import com.xomodigital.selrito.R

/**
 * The photo permissions' result: with all granted, the photo source list (camera, gallery) opens;
 * otherwise a dialog offers the app's settings page (DialogButtonListener kind 2 opens it through
 * editResultLauncher).
 */
class PermissionResultCallback(val activity: ProfileEditActivity) : ActivityResultCallback<Map<String, Boolean>> {
    override fun onActivityResult(result: Map<String, Boolean>) {
        if (result.isNotEmpty() && result.values.all { it }) {
            val items = arrayListOf(
                activity.getLocalizedString(R.string.take_a_photo),
                activity.getLocalizedString(R.string.camera_roll),
                activity.getLocalizedString(R.string.cancel)
            )
            StringListDialogFragment.companion.newInstance(items).show(activity.supportFragmentManager, "dialog")
        } else {
            AlertDialog.Builder(activity)
                .setMessage(activity.getLocalizedString(R.string.files_and_media_permission_error))
                .setPositiveButton(activity.getLocalizedString(R.string.settings), DialogButtonListener(activity, 2))
                .setNegativeButton(activity.getLocalizedString(R.string.cancel), null)
                .show()
        }
    }
}
