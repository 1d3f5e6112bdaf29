/*
 * Click handler that starts ImageCropActivity.cropImage.
 */
package app.imagecrop.ui;

import android.view.View;

import com.selrito.conferencenavigator.imagecrop.ImageCropActivity;

import com.dynatrace.android.callback.Callback;

public final class CropActionClickListener implements View.OnClickListener {
    public final ImageCropActivity activity;

    public CropActionClickListener(ImageCropActivity imageCropActivity) {
        this.activity = imageCropActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ImageCropActivity activity = this.activity;
        // onClick_EXIT is called whether cropImage returns or throws.
        Callback.onClick_ENTER(view);
        try {
            activity.cropImage();
            Callback.onClick_EXIT();
        } catch (Throwable th) {
            Callback.onClick_EXIT();
            throw th;
        }
    }
}
