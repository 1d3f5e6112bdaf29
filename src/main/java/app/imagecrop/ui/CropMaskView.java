/*
 * Overlay that dims the whole view, clears a hole where the crop frame is and, if enabled, draws
 * guides with a stroke paint. Subclasses define the shapes of the hole and guides and read the
 * frame through getFrame. The attribute cropMaskAlpha (default 0.6) sets the dim alpha, and
 * cropMaskBorder (default true) sets whether guides are drawn.
 */
package app.imagecrop.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import com.xomodigital.selrito.R;

import kotlin.jvm.internal.Intrinsics;

public abstract class CropMaskView extends FrameLayout {
    public RectF frame;
    public final Paint dimPaint;
    public final Paint clearPaint;
    public final Paint borderPaint;

    public CropMaskView(Context context, AttributeSet attrs) {
        super(context, null, 0);
        boolean drawBorder;
        Paint paint;
        Intrinsics.checkNotNullParameter(context, "context");
        int borderColor = R.color.white;
        // A fraction maps to alpha 0-255; the default 0.6 gives 153.
        int alpha = (int) (255 * 0.6f);
        drawBorder = true;
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CropMaskView, 0, 0);
            Intrinsics.checkNotNullExpressionValue(typedArray, "obtainStyledAttributes(...)");
            try {
                float fraction = typedArray.getFraction(R.styleable.CropMaskView_cropMaskAlpha, 1, 1, 0.6f);
                drawBorder = typedArray.getBoolean(R.styleable.CropMaskView_cropMaskBorder, true);
                alpha = (int) (255 * fraction);
            } finally {
                // Recycling in finally returns the TypedArray even when reading an attribute
                // throws.
                typedArray.recycle();
            }
        }
        // A FrameLayout skips onDraw by default; clearing this flag makes the mask draw.
        setWillNotDraw(false);
        // On a hardware layer, CLEAR erases only this view's dim, so the image below shows through
        // the hole.
        super.setLayerType(LAYER_TYPE_HARDWARE, null);
        Paint dimPaint = new Paint();
        dimPaint.setColor(ContextCompat.getColor(context, android.R.color.black));
        dimPaint.setAlpha(alpha);
        this.dimPaint = dimPaint;
        Paint clearPaint = new Paint();
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        this.clearPaint = clearPaint;
        // With the border turned off, borderPaint stays null and onDraw skips the guides.
        if (drawBorder) {
            Paint borderPaint = new Paint();
            borderPaint.setStrokeWidth(5.0f);
            borderPaint.setStyle(Paint.Style.STROKE);
            borderPaint.setColor(ContextCompat.getColor(context, borderColor));
            paint = borderPaint;
        } else {
            paint = null;
        }
        this.borderPaint = paint;
    }

    public abstract void drawGuides(Canvas canvas, Paint paint);

    public abstract void drawHole(Canvas canvas, Paint paint);

    public final RectF getFrame() {
        return this.frame;
    }

    public final void setFrame(RectF rect) {
        Intrinsics.checkNotNullParameter(rect, "frame");
        this.frame = rect;
    }

    @Override // android.view.View
    public final void setLayerType(int layerType, Paint paint) {
        super.setLayerType(layerType, paint);
    }

    @Override // android.view.View
    public final void setWillNotDraw(boolean willNotDraw) {
        super.setWillNotDraw(willNotDraw);
    }

    @Override // android.view.View
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        Intrinsics.checkNotNullParameter(this.dimPaint, "paint");
        // Dim first, then cut the hole, then guides on top; cutting before dimming would leave the
        // hole dimmed.
        canvas.drawRect(0.0f, 0.0f, getWidth(), getHeight(), this.dimPaint);
        drawHole(canvas, this.clearPaint);
        Paint borderPaint = this.borderPaint;
        if (borderPaint != null) {
            drawGuides(canvas, borderPaint);
        }
    }
}
