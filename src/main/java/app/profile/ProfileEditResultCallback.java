/*
 * Reads the data Intent from an activity result and, on the main looper, passes the Intent's Uri
 * to the activity's uploadProfileImage.
 */
package app.profile;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.selrito.conferencenavigator.modules.profile.ProfileEditActivity;

public final class ProfileEditResultCallback implements ActivityResultCallback<ActivityResult> {
    public final ProfileEditActivity activity;

    public ProfileEditResultCallback(ProfileEditActivity profileEditActivity) {
        this.activity = profileEditActivity;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(ActivityResult result) {
        // The result code is not checked; only the presence of an Intent and its Uri decides
        // whether an upload happens.
        Intent data = result.getData();
        // The cropped image is uploaded from the main thread; a cancelled crop carries no data and
        // uploads nothing.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (data != null && data.getData() != null) {
                activity.uploadProfileImage(data.getData());
            }
        });
    }
}
