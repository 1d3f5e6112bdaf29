/*
 * Click handler that makes the given ImageCropActivity act as if back had been pressed.
 */
package app.imagecrop.ui;

import android.view.View;

import androidx.activity.ComponentActivity;

import com.selrito.conferencenavigator.imagecrop.ImageCropActivity;

import com.dynatrace.android.callback.Callback;

import kotlin.jvm.internal.Intrinsics;

public final class BackPressClickListener implements View.OnClickListener {
    public final ImageCropActivity activity;

    public BackPressClickListener(ImageCropActivity imageCropActivity) {
        this.activity = imageCropActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ComponentActivity activity = this.activity;
        // onClick_EXIT runs on both the normal and the throwing path, so every ENTER is paired
        // with an EXIT before the throwable is rethrown.
        Callback.onClick_ENTER(view);
        try {
            Intrinsics.checkNotNullParameter(activity, "this$0");
            activity.onBackPressed();
            Callback.onClick_EXIT();
        } catch (Throwable th) {
            Callback.onClick_EXIT();
            throw th;
        }
    }
}
