/*
 * Sends clicks from one listener class to one of three actions, chosen by the id fixed at
 * construction, and each action runs on the target object the listener was given. Id 0 casts the
 * target to SessionDetailsFragment and calls its shareAudioFile. Id 1 casts it to
 * ExhibitorDetailsFragment and calls openMapOrWebView. Any other id casts it to CustomPlayerView
 * and toggles its player between playing and paused. Every branch runs its action between the
 * Dynatrace click ENTER and EXIT calls.
 */
package app.agenda.callbacks;

import android.view.View;

import com.bitmovin.player.PlayerView;
import com.bitmovin.player.api.Player;
import com.selrito.conferencenavigator.modules.agenda.SessionDetailsFragment;
import com.selrito.conferencenavigator.modules.exhibitor.ExhibitorDetailsFragment;
import com.selrito.conferencenavigator.modules.streaming.CustomPlayerView;

public final class ClickDispatcher implements View.OnClickListener {

    /**
     * Selects the branch in onClick. Every value other than 0 and 1 falls to the player branch, so
     * the target's type must match the id or the cast throws ClassCastException.
     */
    public final int id;

    public final Object target;

    public ClickDispatcher(Object obj, int i) {
        this.id = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.id;
        Object obj = this.target;
        switch (i) {
            case 0:
                SessionDetailsFragment fragment = (SessionDetailsFragment) obj;
                SessionDetailsFragment.Companion companion = SessionDetailsFragment.Companion;
                com.dynatrace.android.callback.Callback.onClick_ENTER(view);
                try {
                    SessionDetailsFragment.shareAudioFile(fragment);
                    return;
                } finally {
                    // This sits in a finally block, so EXIT runs even when the action throws and
                    // each ENTER stays paired with one EXIT.
                    com.dynatrace.android.callback.Callback.onClick_EXIT();
                }
            case 1:
                ExhibitorDetailsFragment exhibitorFragment = (ExhibitorDetailsFragment) obj;
                ExhibitorDetailsFragment.Companion companion2 = ExhibitorDetailsFragment.Companion;
                com.dynatrace.android.callback.Callback.onClick_ENTER(view);
                try {
                    ExhibitorDetailsFragment.openMapOrWebView(exhibitorFragment);
                    return;
                } finally {
                    com.dynatrace.android.callback.Callback.onClick_EXIT();
                }
            default:
                CustomPlayerView customPlayerView = (CustomPlayerView) obj;
                int i2 = CustomPlayerView.defaultPosition;
                com.dynatrace.android.callback.Callback.onClick_ENTER(view);
                try {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customPlayerView, "this$0");
                    PlayerView playerView = customPlayerView.bitmovinPlayerView;
                    // With no player view or no attached player, the click does nothing. Otherwise
                    // a player that is playing is paused and any other player is told to play.
                    if (playerView != null) {
                        Player player = playerView.getPlayer();
                        if (player != null) {
                            if (player.isPlaying()) {
                                player.pause();
                            } else {
                                player.play();
                            }
                        }
                    }
                    return;
                } finally {
                    com.dynatrace.android.callback.Callback.onClick_EXIT();
                }
        }
    }
}
