/*
 * Copies the player's current time and duration onto the control bar. run reads the player from
 * the custom view's Bitmovin PlayerView and converts both times from seconds to milliseconds. It
 * then writes them to the seek bar and the two labels through the view's binding. If the player
 * view or its player is null, nothing is updated.
 */
package app.streaming;

import com.bitmovin.player.PlayerView;
import com.bitmovin.player.api.Player;
import com.selrito.conferencenavigator.modules.streaming.CustomPlayerView;

import app.binding.PlayerControlsBinding;

/**
 * Posted on the progress bar by CustomPlayerView.postProgressUpdate: shows the player's position
 * and duration on the controls, with the view's formatTime.
 */
public final class ControlsProgressRunnable implements Runnable {
    public final CustomPlayerView customPlayerView;

    public ControlsProgressRunnable(CustomPlayerView customPlayerView) {
        this.customPlayerView = customPlayerView;
    }

    @Override
    public final void run() {
        PlayerView playerView = customPlayerView.bitmovinPlayerView;
        Player player = playerView != null ? playerView.getPlayer() : null;
        if (player == null) {
            return;
        }
        PlayerControlsBinding binding = customPlayerView.binding;
        // Seconds become milliseconds and are truncated to int: 12.3456 seconds gives 12345.
        int position = (int) (player.getCurrentTime() * 1000);
        int duration = (int) (player.getDuration() * 1000);
        // A negative duration is clamped to 0 for both the bar's maximum and the duration label,
        // so -1000 becomes 0. The position is not clamped.
        binding.progressSeekBar.setMax(Math.max(duration, 0));
        binding.progressSeekBar.setProgress(position);
        binding.timeLabel.setText(customPlayerView.formatTime(position));
        binding.durationText.setText(customPlayerView.formatTime(Math.max(duration, 0)));
    }
}
