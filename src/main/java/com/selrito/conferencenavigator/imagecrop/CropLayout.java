/*
 * Crop screen made of two stacked children: an image view that loads a picture from a Uri through
 * Glide, and a mask drawn over it, rectangular or circular by the cropShape attribute. The
 * constructor reads a fraction and a maxScale value from XML attributes and passes them, with the
 * view tree observer, to a pre-draw listener that runs before drawing. The crop rectangle kept in
 * cropRect is tested against the image view's bounds to tell whether the crop reaches past the
 * picture.
 */
package com.selrito.conferencenavigator.imagecrop;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.Glide;
import com.xomodigital.selrito.R;

import app.imagecrop.ui.CircleCropMaskView;
import app.imagecrop.ui.CropCallback;
import app.imagecrop.ui.CropImageView;
import app.imagecrop.ui.CropLayoutPreDrawListener;
import app.imagecrop.ui.CropMaskView;
import app.imagecrop.ui.RectCropOverlayView;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.CopyOnWriteArrayList;

public final class CropLayout extends FrameLayout {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Starts null; isCropOutsideImage treats a null rectangle as inside the image.
     */
    public RectF cropRect;
    /**
     * A copy-on-write list lets listeners be added or removed while it is being iterated.
     */
    public final CopyOnWriteArrayList<CropCallback> listeners = new CopyOnWriteArrayList<>();
    public final CropImageView imageView;
    public final CropMaskView overlayView;

    public final void setUri(Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        // Glide loads asynchronously, keeps both the original and decoded images in its disk
        // cache, and dontTransform stops it from applying a scale transformation of its own.
        Glide.with(this).load(uri).diskCacheStrategy(DiskCacheStrategy.ALL).dontTransform().into(this.imageView);
        // The view wraps its content, so a new layout pass is asked for to size it to the image.
        this.imageView.requestLayout();
    }

    public CropLayout(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CropLayout, 0, 0);
        Intrinsics.checkNotNullExpressionValue(array, "obtainStyledAttributes(...)");
        float maxScale;
        float fraction;
        try {
            CropImageView cropImageView = new CropImageView(context);
            cropImageView.setId(R.id.image_crop_image_view);
            // FIT_XY with adjusted view bounds makes the view take the image's aspect ratio, so
            // the picture fills it without gaps.
            cropImageView.setScaleType(ImageView.ScaleType.FIT_XY);
            cropImageView.setAdjustViewBounds(true);
            cropImageView.setLayoutParams(new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            // Index 0 keeps the image below the mask added at index 1, so the mask draws on top.
            addView(cropImageView, 0);
            this.imageView = cropImageView;
            int shape = array.getInt(R.styleable.CropLayout_cropShape, 0);
            CropMaskView mask;
            // A shape of 1 gives a circular mask; 0 or any other value gives a rectangular one.
            if (shape != 0) {
                if (shape != 1) {
                    mask = new RectCropOverlayView(context, attrs);
                } else {
                    mask = new CircleCropMaskView(context, attrs);
                }
            } else {
                mask = new RectCropOverlayView(context, attrs);
            }
            mask.setId(R.id.image_crop_overlay);
            mask.setLayoutParams(new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER));
            addView(mask, 1);
            this.overlayView = mask;
            // Defaults are a maximum zoom of 2.0 and a fraction of 0.5 when the attributes are absent.
            // These reads sit inside the try so the array is recycled even if view setup throws.
            maxScale = array.getFloat(R.styleable.CropLayout_cropRectRatio, 2.0F);
            // A base of 1 makes a value of 50% read as 0.5.
            fraction = array.getFraction(R.styleable.CropLayout_cropRectFraction, 1, 1, 0.5F);
        } finally {
            array.recycle();
        }
        ViewTreeObserver viewTreeObserver = getViewTreeObserver();
        // Registered after the array is recycled, using the values read above.
        viewTreeObserver.addOnPreDrawListener(new CropLayoutPreDrawListener(this, fraction, maxScale, viewTreeObserver));
    }

    public final boolean isCropOutsideImage() {
        RectF rectF = this.cropRect;
        if (rectF == null) {
            return false;
        }
        Rect rect = new Rect();
        this.imageView.getHitRect(rect);
        // Float edges are truncated, so a left of 10.9 tests as 10; the result is true when any
        // edge of the crop falls outside the image view's hit rectangle in parent coordinates.
        return !rect.contains((int) rectF.left, (int) rectF.top, (int) rectF.right, (int) rectF.bottom);
    }
}
