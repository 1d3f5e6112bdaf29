/*
 * Receives the PiP action broadcasts and turns each one into a click on a button of the activity's
 * player controls, so the buttons' own handlers do the work. Afterwards it asks
 * PlayerActivity.intentFactory to update the PiP params for the activity. Null or unknown actions
 * do nothing, and a missing player view or binding throws.
 */
package app.streaming;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.selrito.conferencenavigator.modules.streaming.CustomPlayerView;
import com.selrito.conferencenavigator.modules.streaming.PlayerActivity;

import app.binding.PlayerControlsBinding;
import kotlin.jvm.internal.Intrinsics;

public final class PipActionReceiver extends BroadcastReceiver {
    public final PlayerActivity activity;

    public PipActionReceiver(PlayerActivity activity) {
        this.activity = activity;
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        String action = intent.getAction();
        if (action != null) {
            int hashCode = action.hashCode();
            // The hash compare only narrows the choice; the equals tests decide, and a hash match
            // with a different string returns without acting.
            if (hashCode != 1167825260) {
                if (hashCode != 1039638071 || !action.equals("com.selrito.conferencenavigator.modules.streaming.PIP_ACTION_PLAY_PAUSE")) {
                    return;
                }
                // Play/pause is handled by clicking stopButton and mute/unmute by clicking
                // forwardButton, so their behaviour follows those buttons' listeners.
                CustomPlayerView customPlayerView = this.activity.customPlayerView;
                if (customPlayerView != null) {
                    PlayerControlsBinding playerControlsBinding = customPlayerView.binding;
                    if (playerControlsBinding != null) {
                        playerControlsBinding.stopButton.performClick();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    // Both missing-property calls always throw
                    // UninitializedPropertyAccessException; the throw null lines are never
                    // reached.
                    Intrinsics.throwUninitializedPropertyAccessException("customPlayerView");
                    throw null;
                }
            } else {
                if (!action.equals("com.selrito.conferencenavigator.modules.streaming.PIP_ACTION_MUTE_UNMUTE")) {
                    return;
                }
                CustomPlayerView customPlayerView = this.activity.customPlayerView;
                if (customPlayerView != null) {
                    PlayerControlsBinding playerControlsBinding = customPlayerView.binding;
                    if (playerControlsBinding != null) {
                        playerControlsBinding.forwardButton.performClick();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("customPlayerView");
                    throw null;
                }
            }
            // Reached only after one of the two actions was handled, so the params are updated
            // after the click has run.
            PlayerActivity.intentFactory.updatePipParams(this.activity);
        }
    }
}
