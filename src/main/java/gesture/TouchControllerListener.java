package gesture;

import android.view.MotionEvent;
import android.view.View;

/** The crop mask's touch listener: hands every touch to its TouchController. */
public final class TouchControllerListener implements View.OnTouchListener {
    public final TouchController controller;

    public TouchControllerListener(TouchController controller) {
        this.controller = controller;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        return controller.onTouch(event);
    }
}
