package app.imagecrop.ui;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Handler;

import com.selrito.conferencenavigator.imagecrop.CropLayout;

import gn.e0_2;

import vn.k_2;

/**
 * Scales the source to targetRect's size, cuts out the frame region and posts the result to
 * mainHandler.
 */
public final class CropBitmapTask implements un.a_2 {
    public final Bitmap sourceBitmap;
    public final Rect targetRect;
    public final RectF frame;
    public final Handler mainHandler;
    public final CropLayout layout;

    public CropBitmapTask(Bitmap bitmap, Rect rect, RectF rectF, Handler handler, CropLayout cropLayoutView) {
        this.sourceBitmap = bitmap;
        this.targetRect = rect;
        this.frame = rectF;
        this.mainHandler = handler;
        this.layout = cropLayoutView;
    }

    @Override // un.a_2
    public final Object invoke() {
        Bitmap sourceBitmap = this.sourceBitmap;
        Rect targetRect = this.targetRect;
        RectF frame = this.frame;
        Handler mainHandler = this.mainHandler;
        CropLayout cropLayoutView = this.layout;
        int defaultValue = CropLayout.DEFAULT_VALUE;
        k_2.f(targetRect, "$targetRect");
        k_2.f(frame, "$frame");
        k_2.f(mainHandler, "$mainHandler");
        k_2.f(cropLayoutView, "this$0");
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(sourceBitmap, targetRect.width(), targetRect.height(), false);
        k_2.e(scaledBitmap, "createScaledBitmap(...)");
        // The frame is offset into targetRect coordinates. Example: targetRect at (20,40) with
        // frame at (50,100) crops from (30,60). The frame must lie inside targetRect, or
        // createBitmap throws.
        Bitmap croppedBitmap = Bitmap.createBitmap(scaledBitmap, (int) (frame.left - targetRect.left), (int) (frame.top - targetRect.top), (int) frame.width(), (int) frame.height());
        k_2.e(croppedBitmap, "createBitmap(...)");
        mainHandler.post(new androidx.profileinstaller.g(cropLayoutView, croppedBitmap, 1));
        return e0_2.a;
    }
}
