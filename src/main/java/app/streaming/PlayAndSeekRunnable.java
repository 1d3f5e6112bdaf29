/*
 * Starts playback on a CustomPlayerView's player when run and, if asked, then seeks to a fixed
 * time. Each step re-reads the player from the view and is skipped when the view or the player is
 * null.
 */
package app.streaming;

import com.bitmovin.player.PlayerView;
import com.bitmovin.player.api.Player;
import com.selrito.conferencenavigator.modules.streaming.CustomPlayerView;

import kotlin.jvm.internal.Intrinsics;

public final class PlayAndSeekRunnable implements Runnable {
    public final boolean seekAfterPlay;
    public final CustomPlayerView customPlayerView;
    /**
     * Seek target in seconds, as the player's seek takes it; ignored unless seekAfterPlay is true.
     */
    public final double seekTime;

    public PlayAndSeekRunnable(CustomPlayerView customPlayerView, boolean seekAfterPlay, double seekTime) {
        this.seekAfterPlay = seekAfterPlay;
        this.customPlayerView = customPlayerView;
        this.seekTime = seekTime;
    }

    @Override // java.lang.Runnable
    public final void run() {
        boolean seekAfterPlay = this.seekAfterPlay;
        CustomPlayerView customPlayerView = this.customPlayerView;
        double seekTime = this.seekTime;
        Intrinsics.checkNotNullParameter(customPlayerView, "this$0");
        PlayerView playerView = customPlayerView.bitmovinPlayerView;
        if (playerView != null) {
            Player player = playerView.getPlayer();
            if (player != null) {
                player.play();
            }
        }
        // The seek is issued after play, e.g. seekAfterPlay true with seekTime 30.0 tells the
        // player to play and then to jump to 30 seconds.
        if (seekAfterPlay) {
            PlayerView playerView2 = customPlayerView.bitmovinPlayerView;
            if (playerView2 != null) {
                Player player = playerView2.getPlayer();
                if (player != null) {
                    player.seek(seekTime);
                }
            }
        }
    }
}
