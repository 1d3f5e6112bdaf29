/*
 * Draws a circular crop mask. The hole and the outline are circles centred on the view, with a
 * radius of half the frame's larger side. Inside the outline a 3x3 grid is drawn, with its lines
 * shortened so they end near the circle.
 */
package app.imagecrop.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import kotlin.jvm.internal.Intrinsics;

public final class CircleCropMaskView extends CropMaskView {
    public CircleCropMaskView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override // app.imagecrop.ui.CropMaskView
    public final void drawGuides(Canvas canvas, Paint paint) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(paint, "paint");
        RectF frame = getFrame();
        if (frame == null) {
            return;
        }
        float width = frame.width();
        float height = frame.height();
        // The frame box is centred in the view from its size alone; frame.left and frame.top are
        // not used.
        float left = (getWidth() - width) / 2.0F;
        float top = (getHeight() - height) / 2.0F;
        float right = (getWidth() + width) / 2.0F;
        float bottom = (getHeight() + height) / 2.0F;
        float centerX = getMeasuredWidth() / 2.0F;
        float centerY = getMeasuredHeight() / 2.0F;
        // A square frame gives a circle touching all four frame edges; a non-square one spans the
        // longer side.
        float radius = Math.max(width, height) / 2.0F;
        canvas.drawCircle(centerX, centerY, radius, paint);
        // With divisions 3 and radius 90, inset = 90 - sqrt(8100 - 900) ≈ 5.15 px at each end of a
        // line.
        float divisions = 3;
        double exponent = 2;
        // distance from the frame edge to where a line one third of the radius off centre meets the circle
        float inset = radius - (float) Math.sqrt((float) Math.pow(radius, exponent) - (float) Math.pow(radius / divisions, exponent));
        float rowHeight = height / divisions;
        float firstRowY = top + rowHeight;
        float lineStartX = left + inset;
        float lineEndX = right - inset;
        canvas.drawLine(lineStartX, firstRowY, lineEndX, firstRowY, paint);
        float multiplier = 2;
        float secondRowY;
        float secondRowEndY = secondRowY = rowHeight * multiplier + top;
        canvas.drawLine(lineStartX, secondRowY, lineEndX, secondRowEndY, paint);
        float columnWidth = width / divisions;
        float firstColumnX = left + columnWidth;
        float lineStartY = top + inset;
        float lineEndY = bottom - inset;
        canvas.drawLine(firstColumnX, lineStartY, firstColumnX, lineEndY, paint);
        float secondColumnX;
        float secondColumnEndX = secondColumnX = columnWidth * multiplier + left;
        canvas.drawLine(secondColumnX, lineStartY, secondColumnEndX, lineEndY, paint);
    }

    @Override // app.imagecrop.ui.CropMaskView
    public final void drawHole(Canvas canvas, Paint paint) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(paint, "paint");
        RectF frame = getFrame();
        if (frame == null) {
            return;
        }
        // Same circle as the outline, drawn with the clear paint to cut the hole.
        canvas.drawCircle(getMeasuredWidth() / 2.0f, getMeasuredHeight() / 2.0f, Math.max(frame.width(), frame.height()) / 2.0f, paint);
    }
}
