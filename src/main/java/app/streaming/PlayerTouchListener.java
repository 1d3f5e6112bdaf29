/*
 * Forwards every touch on a view to the CustomPlayerView's control handling.
 */
package app.streaming;

import android.view.MotionEvent;
import android.view.View;

import com.selrito.conferencenavigator.modules.streaming.CustomPlayerView;

public final class PlayerTouchListener implements View.OnTouchListener {
    public final CustomPlayerView customPlayerView;

    public PlayerTouchListener(CustomPlayerView customPlayerView) {
        this.customPlayerView = customPlayerView;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        this.customPlayerView.onTouchForControls(motionEvent);
        // Returning false leaves the touch unconsumed, so the touched view still gets its normal
        // handling.
        return false;
    }
}
