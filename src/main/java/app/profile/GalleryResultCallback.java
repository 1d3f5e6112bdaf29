package app.profile;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.selrito.conferencenavigator.modules.profile.ProfileEditActivity;

/**
 * The gallery result of ProfileEditActivity (value).
 */
public final class GalleryResultCallback implements ActivityResultCallback<ActivityResult> {
    public final Object value;

    public GalleryResultCallback(Object obj) {
        this.value = obj;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(ActivityResult result) {
        // The activity result path needs value to be a ProfileEditActivity.
        ProfileEditActivity activity = (ProfileEditActivity) this.value;
        Intent data = result.getData();
        // The picked image goes on to the size check and crop on the main thread.
        new Handler(Looper.getMainLooper()).post(() -> activity.galleryResultCoroutine(data != null ? data.getData() : null));
    }
}
