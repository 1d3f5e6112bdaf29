/*
 * Image view that, once it has a crop frame, enlarges its measured size so the image covers the
 * frame in both directions.
 */
package app.imagecrop.ui;

import android.content.Context;
import android.graphics.RectF;

import androidx.appcompat.widget.AppCompatImageView;

import kotlin.jvm.internal.Intrinsics;

public final class CropImageView extends AppCompatImageView {
    public RectF frame;

    public CropImageView(Context context) {
        super(context, null, 0);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override // android.view.View
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        float measuredHeight = getMeasuredHeight();
        float measuredWidth = getMeasuredWidth();
        RectF frame = this.frame;
        // Uses the larger frame-to-measured ratio: 300x300 with a 600x400 frame gives max(2, 1.33)
        // = 2, so 600x600. Without a frame both ratios are 1.
        float max = Math.max(frame != null ? frame.width() / measuredWidth : 1.0f, frame != null ? frame.height() / measuredHeight : 1.0f);
        setMeasuredDimension((int) (measuredWidth * max), (int) (measuredHeight * max));
    }

    public final void setFrame(RectF rect) {
        Intrinsics.checkNotNullParameter(rect, "frame");
        this.frame = rect;
    }
}
