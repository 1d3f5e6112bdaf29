/*
 * Receives each touch event that a wrapped window dispatches, before the window's callback does.
 */
package app.window;

import android.view.MotionEvent;

public interface TouchListener {
    void onTouch(MotionEvent motionEvent);
}
