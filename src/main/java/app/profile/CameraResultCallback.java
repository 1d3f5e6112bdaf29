package app.profile;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.feedback.fragment.UiRunnable;

import com.selrito.conferencenavigator.modules.profile.ProfileEditActivity;

/**
 * The camera result of ProfileEditActivity (target).
 */
public final class CameraResultCallback implements ActivityResultCallback<ActivityResult> {
    public final Object target;

    public CameraResultCallback(Object obj) {
        this.target = obj;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(ActivityResult result) {
        ProfileEditActivity activity = (ProfileEditActivity) this.target;
        Intent data = result.getData();
        // The result data is processed in a task posted to the main thread: the captured photo is
        // saved to the media store and goes on to the size check and crop.
        new Handler(Looper.getMainLooper()).post(new UiRunnable(data, activity, 1));
    }
}
