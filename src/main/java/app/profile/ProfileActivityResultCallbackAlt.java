package app.profile;

import android.os.Handler;
import android.os.Looper;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.selrito.conferencenavigator.modules.profile.ProfileActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Ignores the result contents and posts a task for the activity on the main thread.
 */
public final class ProfileActivityResultCallbackAlt implements ActivityResultCallback {
    public final ProfileActivity activity;

    public ProfileActivityResultCallbackAlt(ProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        ProfileActivity activity = this.activity;
        ActivityResult result = (ActivityResult) obj;
        ProfileActivity.Companion companion = ProfileActivity.Companion;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Posting defers the work until after the current callback completes.
        new Handler(Looper.getMainLooper()).post(new androidx.activity.d_2(activity, 1));
    }
}
