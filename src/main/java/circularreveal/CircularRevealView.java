/*
 * A frame layout that takes on the CircularRevealWidget contract. Drawing and opacity checks pass
 * straight through to FrameLayoutBase, and both methods are final, so subclasses keep that
 * behaviour.
 */
package circularreveal;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import reveal.CircularRevealWidget;
import widget.FrameLayoutBase;

public class CircularRevealView extends FrameLayoutBase implements CircularRevealWidget {

    @Override
    public final void buildRevealCache() {
        throw null;
    }

    @Override
    public final void destroyRevealCache() {
        throw null;
    }

    @Override
    public final void draw(Canvas canvas) {
        // Draws through the superclass unchanged; because this method is final, no subclass can
        // add its own drawing here.
        super.draw(canvas);
    }

    @Override
    public final boolean isOpaque() {
        // Reports the superclass's opacity unchanged, and is final for the same reason as draw.
        return super.isOpaque();
    }

    @Nullable
    public Drawable getCircularRevealOverlayDrawable() {
        throw null;
    }

    @Override
    public void setCircularRevealOverlayDrawable(@Nullable Drawable drawable) {
        throw null;
    }

    @Override
    public void setCircularRevealScrimColor(@ColorInt int color) {
        throw null;
    }

    @Override
    @ColorInt
    public int getCircularRevealScrimColor() {
        throw null;
    }

    @Override
    @Nullable
    public RevealInfo getRevealInfo() {
        throw null;
    }

    @Override
    public void setRevealInfo(@Nullable RevealInfo revealInfo) {
        throw null;
    }

}
