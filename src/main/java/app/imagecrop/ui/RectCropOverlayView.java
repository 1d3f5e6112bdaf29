/*
 * Draws the rectangular crop mask on top of CropMaskView: the crop frame's outline split into a
 * three-by-three grid, and the same rectangle drawn as the hole. Both drawing methods use the
 * caller's paint and do nothing while getFrame returns null.
 */
package app.imagecrop.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import kotlin.jvm.internal.Intrinsics;

/** The rectangular crop mask: the frame's outline with rule-of-thirds guides, and a rectangular hole. */
public final class RectCropOverlayView extends CropMaskView {
    public RectCropOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The null check follows super because a Java constructor must call super first.
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public final void drawGuides(Canvas canvas, Paint paint) {
        RectF frame = getFrame();
        if (frame == null) {
            return;
        }
        canvas.drawRect(frame, paint);
        // For a frame 300 wide starting at left 20, columnWidth is 100, so vertical guides fall at
        // x 120 and 220.
        float columnWidth = frame.width() / 3;
        float rowHeight = frame.height() / 3;
        // With i at 1 and 2, this draws two vertical and two horizontal lines, which gives nine
        // cells.
        for (int i = 1; i < 3; i++) {
            canvas.drawLine(frame.left + columnWidth * i, frame.top, frame.left + columnWidth * i, frame.bottom, paint);
            canvas.drawLine(frame.left, frame.top + rowHeight * i, frame.right, frame.top + rowHeight * i, paint);
        }
    }

    @Override
    public final void drawHole(Canvas canvas, Paint paint) {
        RectF frame = getFrame();
        if (frame == null) {
            return;
        }
        canvas.drawRect(frame, paint);
    }
}
