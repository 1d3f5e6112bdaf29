/*
 * Produces the cropped bitmap. It scales the source to the on-screen image rectangle, cuts out the
 * frame region, and posts the result through mainHandler to every listener of the CropLayout. Only
 * the delivery step is posted to the handler; the scaling and cutting run on whichever thread
 * calls invoke.
 */
package app.imagecrop.ui;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Handler;

import com.selrito.conferencenavigator.imagecrop.CropLayout;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class CropBitmapTask implements kotlin.jvm.functions.Function0 {
    public final Bitmap sourceBitmap;
    public final Rect targetRect;
    public final RectF frame;
    public final Handler mainHandler;
    public final CropLayout layout;

    public CropBitmapTask(Bitmap sourceBitmap, Rect targetRect, RectF frame, Handler mainHandler, CropLayout layout) {
        this.sourceBitmap = sourceBitmap;
        this.targetRect = targetRect;
        this.frame = frame;
        this.mainHandler = mainHandler;
        this.layout = layout;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Bitmap sourceBitmap = this.sourceBitmap;
        Rect targetRect = this.targetRect;
        RectF frame = this.frame;
        Handler mainHandler = this.mainHandler;
        CropLayout cropLayoutView = this.layout;
        Intrinsics.checkNotNullParameter(targetRect, "$targetRect");
        Intrinsics.checkNotNullParameter(frame, "$frame");
        Intrinsics.checkNotNullParameter(mainHandler, "$mainHandler");
        Intrinsics.checkNotNullParameter(cropLayoutView, "this$0");
        // Scaling to targetRect's size lets frame coordinates minus targetRect's corner index
        // straight into the scaled pixels; frame.left 100 and targetRect.left 40 give x = 60.
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(sourceBitmap, targetRect.width(), targetRect.height(), false);
        Intrinsics.checkNotNullExpressionValue(scaledBitmap, "createScaledBitmap(...)");
        // createBitmap throws IllegalArgumentException if the frame reaches outside the scaled
        // image.
        Bitmap croppedBitmap = Bitmap.createBitmap(scaledBitmap, (int) (frame.left - targetRect.left), (int) (frame.top - targetRect.top), (int) frame.width(), (int) frame.height());
        Intrinsics.checkNotNullExpressionValue(croppedBitmap, "createBitmap(...)");
        // Every registered crop listener gets the cropped bitmap on the main thread.
        mainHandler.post(() -> {
            for (CropCallback listener : cropLayoutView.listeners) {
                listener.onSuccess(croppedBitmap);
            }
        });
        return Unit.INSTANCE;
    }
}
