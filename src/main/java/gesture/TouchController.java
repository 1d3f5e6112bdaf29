/*
 * Passes each touch first to a scale detector, whose onScale forwards the pinch factor to
 * GestureGroup.scale. It then turns single-finger moves into drags measured from the last point.
 * Returning true for every event keeps the rest of the gesture coming.
 */
package gesture;

import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

/** Turns touches on the crop mask into drags and pinches of the image under it. */
public final class TouchController {
    public final View view;
    public final GestureGroup gestures;
    public final ScaleGestureDetector scaleDetector;
    public float lastX;
    public float lastY;

    public TouchController(View view, GestureGroup gestures) {
        this.view = view;
        this.gestures = gestures;
        this.scaleDetector = new ScaleGestureDetector(view.getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                TouchController.this.gestures.scale(detector.getScaleFactor());
                return true;
            }
        });
    }

    public final boolean onTouch(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // During a pinch no drag is made, yet the last point still updates so the next
                // drag does not jump.
                if (event.getPointerCount() == 1 && !scaleDetector.isInProgress()) {
                    gestures.move(event.getX() - lastX, event.getY() - lastY);
                }
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // When a finger lifts, tracking switches to another pointer: if index 0 lifted it
                // uses index 1, otherwise index 0.
                int remaining = event.getActionIndex() == 0 ? 1 : 0;
                lastX = event.getX(remaining);
                lastY = event.getY(remaining);
                break;
            default:
                break;
        }
        return true;
    }
}
