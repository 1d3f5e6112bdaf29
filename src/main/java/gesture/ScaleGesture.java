package gesture;

import android.view.View;

/** Zooms the crop image by a pinch, between its fitted size (1) and maxScale. */
public final class ScaleGesture {
    public final View target;
    public final float maxScale;

    public ScaleGesture(View target, float maxScale) {
        this.target = target;
        this.maxScale = maxScale;
    }

    public final void scale(float factor) {
        float scale = Math.max(1.0f, Math.min(maxScale, target.getScaleX() * factor));
        target.setScaleX(scale);
        target.setScaleY(scale);
    }
}
