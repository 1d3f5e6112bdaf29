package app.profile;

import android.os.Handler;
import android.os.Looper;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.home.ScreenRefreshTask;

import com.selrito.conferencenavigator.modules.profile.ProfileActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Ignores the result contents and schedules a screen refresh on the main thread.
 */
public final class ProfileActivityResultCallback implements ActivityResultCallback {
    public final ProfileActivity activity;

    public ProfileActivityResultCallback(ProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        ProfileActivity activity = this.activity;
        ActivityResult result = (ActivityResult) obj;
        ProfileActivity.Companion companion = ProfileActivity.Companion;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The refresh is posted rather than run inline, so it happens after the result callback
        // returns.
        new Handler(Looper.getMainLooper()).post(new ScreenRefreshTask(activity, 1));
    }
}
