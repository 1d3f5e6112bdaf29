package gesture;

import android.view.View;

/**
 * Moves the crop image sideways by a drag, keeping it over the crop frame [left, right] at the
 * image's current scale.
 */
public final class HorizontalGesture {
    public final View target;
    public final float left;
    public final float right;
    public final float maxScale;

    public HorizontalGesture(View target, float left, float right, float maxScale) {
        this.target = target;
        this.left = left;
        this.right = right;
        this.maxScale = maxScale;
    }

    public final void move(float dx) {
        float half = target.getWidth() * target.getScaleX() / 2.0f;
        float center = target.getLeft() + target.getWidth() / 2.0f;
        float minTranslation = right - half - center;
        float maxTranslation = left + half - center;
        float translation = target.getTranslationX() + dx;
        target.setTranslationX(minTranslation > maxTranslation ? (minTranslation + maxTranslation) / 2.0f
                : Math.max(minTranslation, Math.min(maxTranslation, translation)));
    }
}
