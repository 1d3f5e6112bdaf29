/*
 * Shows or hides a CustomPlayerView's control overlay when run, keeping the view's shared hideTask
 * timer in step. Showing asks the view to schedule a later hide. Hiding first cancels and clears
 * any pending hide task. In both cases the binding root's visibility is then set.
 */
package app.streaming;

import android.view.View;

import com.selrito.conferencenavigator.modules.streaming.CustomPlayerView;

import java.util.TimerTask;

import app.binding.PlayerControlsBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ControlsVisibilityRunnable implements Runnable {
    public final boolean visible;
    public final CustomPlayerView customPlayerView;

    public ControlsVisibilityRunnable(boolean visible, CustomPlayerView customPlayerView) {
        this.visible = visible;
        this.customPlayerView = customPlayerView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        boolean visible = this.visible;
        CustomPlayerView customPlayerView = this.customPlayerView;
        Intrinsics.checkNotNullParameter(customPlayerView, "this$0");
        // hideTask is cancelled and set to null before the binding check, so a pending hide is
        // dropped even when the binding is missing and the method then throws.
        if (visible) {
            customPlayerView.scheduleControlsHide();
        } else {
            TimerTask timerTask = customPlayerView.hideTask;
            if (timerTask != null) {
                timerTask.cancel();
            }
            customPlayerView.hideTask = null;
        }
        // INVISIBLE, not GONE: hidden controls keep their layout space.
        int visibility = View.INVISIBLE;
        if (visible) {
            visibility = View.VISIBLE;
        }
        PlayerControlsBinding playerControlsBinding = customPlayerView.binding;
        if (playerControlsBinding != null) {
            playerControlsBinding.root.setVisibility(visibility);
            return;
        }
        // Throws UninitializedPropertyAccessException when the binding is not yet set; the
        // following throw null is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
