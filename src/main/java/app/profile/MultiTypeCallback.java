package app.profile;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.selrito.conferencenavigator.modules.profile.ProfileEditActivity;

/**
 * The gallery result of ProfileEditActivity (value). R8 had merged the datatransport event store's
 * metadata reader, Firebase Performance's remote-config listener and another SDK callback into
 * this class; those roles belong to SDK internals that stay out of the build and were taken out.
 */
public final class MultiTypeCallback implements ActivityResultCallback<ActivityResult> {
    public final Object value;

    public MultiTypeCallback(Object obj) {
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
