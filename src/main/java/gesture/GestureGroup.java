/*
 * Bundles the image's horizontal, vertical and scale gestures so that a drag or a pinch reaches
 * each of them.
 */
package gesture;

/** The three crop gestures a TouchController drives. */
public final class GestureGroup {
    public final HorizontalGesture horizontal;
    public final VerticalGesture vertical;
    public final ScaleGesture scale;

    public GestureGroup(HorizontalGesture horizontal, VerticalGesture vertical, ScaleGesture scale) {
        this.horizontal = horizontal;
        this.vertical = vertical;
        this.scale = scale;
    }

    public final void move(float dx, float dy) {
        horizontal.move(dx);
        vertical.move(dy);
    }

    public final void scale(float factor) {
        scale.scale(factor);
        // A zero move re-clamps both translations to the bounds of the new scale.
        move(0.0f, 0.0f);
    }
}
