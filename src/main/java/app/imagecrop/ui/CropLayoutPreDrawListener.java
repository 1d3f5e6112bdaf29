/*
 * One-shot pre-draw hook. Once the CropLayout is measured, it centres a square crop frame, hands
 * it to the image and overlay views, and connects the overlay's touches to pan and zoom gestures
 * bounded by that frame. It then removes itself, so this setup runs on the first pre-draw only.
 */
package app.imagecrop.ui;

import android.graphics.RectF;
import android.view.ViewTreeObserver;

import com.selrito.conferencenavigator.imagecrop.CropLayout;

import kotlin.jvm.internal.Intrinsics;

public final class CropLayoutPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final float maxScale;
    public final ViewTreeObserver treeObserver;
    public final CropLayout layout;
    public final float fraction;

    public CropLayoutPreDrawListener(CropLayout cropLayoutView, float fraction, float maxScale, ViewTreeObserver viewTreeObserver) {
        this.layout = cropLayoutView;
        this.fraction = fraction;
        this.maxScale = maxScale;
        this.treeObserver = viewTreeObserver;
    }

    @Override // android.view.ViewTreeObserver.OnPreDrawListener
    public final boolean onPreDraw() {
        float measuredWidth = this.layout.getMeasuredWidth();
        float measuredHeight = this.layout.getMeasuredHeight();
        // The side comes from the width alone, so the frame is square; width 1000 with fraction
        // 0.8 gives an 800 square starting at x 100.
        float frameSize = this.layout.getMeasuredWidth() * this.fraction;
        RectF rectF = new RectF((measuredWidth - frameSize) / 2.0f, (measuredHeight - frameSize) / 2.0f, (measuredWidth + frameSize) / 2.0f, (measuredHeight + frameSize) / 2.0f);
        this.layout.imageView.setFrame(rectF);
        this.layout.imageView.requestLayout();
        this.layout.overlayView.setFrame(rectF);
        this.layout.overlayView.requestLayout();
        CropLayout cropLayoutView = this.layout;
        cropLayoutView.cropRect = rectF;
        CropImageView imageView = cropLayoutView.imageView;
        float maxScale = this.maxScale;
        Intrinsics.checkNotNullParameter(imageView, "target");
        // The pan gestures take the frame's edges as bounds, and all three gestures share
        // maxScale.
        gesture.HorizontalGesture horizontalGesture = new gesture.HorizontalGesture(imageView, rectF.left, rectF.right, maxScale);
        gesture.VerticalGesture verticalGesture = new gesture.VerticalGesture(imageView, rectF.top, rectF.bottom, maxScale);
        gesture.ScaleGesture scaleGesture = new gesture.ScaleGesture(imageView, maxScale);
        gesture.GestureGroup gestureGroup = new gesture.GestureGroup(horizontalGesture, verticalGesture, scaleGesture);
        gesture.TouchController touchController = new gesture.TouchController(this.layout.overlayView, gestureGroup);
        touchController.view.setOnTouchListener(new gesture.TouchControllerListener(touchController));
        (this.treeObserver.isAlive() ? this.treeObserver : this.layout.overlayView.getViewTreeObserver()).removeOnPreDrawListener(this);
        return true;
    }
}
