package gesture;

import android.view.View;

/**
 * Moves the crop image up or down by a drag, keeping it over the crop frame [top, bottom] at the
 * image's current scale.
 */
public final class VerticalGesture {
    public final View target;
    public final float top;
    public final float bottom;
    public final float maxScale;

    public VerticalGesture(View target, float top, float bottom, float maxScale) {
        this.target = target;
        this.top = top;
        this.bottom = bottom;
        this.maxScale = maxScale;
    }

    public final void move(float dy) {
        float half = target.getHeight() * target.getScaleY() / 2.0f;
        float center = target.getTop() + target.getHeight() / 2.0f;
        float minTranslation = bottom - half - center;
        float maxTranslation = top + half - center;
        float translation = target.getTranslationY() + dy;
        target.setTranslationY(minTranslation > maxTranslation ? (minTranslation + maxTranslation) / 2.0f
                : Math.max(minTranslation, Math.min(maxTranslation, translation)));
    }
}
