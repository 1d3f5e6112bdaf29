/*
 * Receives a crop result: the bitmap on success, or the exception on failure.
 */
package app.imagecrop.ui;

import android.graphics.Bitmap;

public interface CropCallback {
    void onFailure(Exception exc);

    void onSuccess(Bitmap bitmap);
}
