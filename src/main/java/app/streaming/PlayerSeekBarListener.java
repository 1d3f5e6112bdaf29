/*
 * Turns user drags on the seek bar into player seeks, treating progress as milliseconds. On-demand
 * streams seek to an absolute time, while live streams time-shift relative to the bar's maximum.
 * Changes not made by the user are ignored, so setting progress from code does not move playback.
 */
package app.streaming;

import android.widget.SeekBar;

import com.bitmovin.player.PlayerView;
import com.bitmovin.player.api.Player;
import com.selrito.conferencenavigator.modules.streaming.CustomPlayerView;

import kotlin.jvm.internal.Intrinsics;

public final class PlayerSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final CustomPlayerView playerView;

    public PlayerSeekBarListener(CustomPlayerView customPlayerView) {
        this.playerView = customPlayerView;
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
        if (fromUser) {
            PlayerView bitmovinPlayerView = this.playerView.bitmovinPlayerView;
            Player player = null;
            if (bitmovinPlayerView != null) {
                player = bitmovinPlayerView.getPlayer();
            }
            if (player != null) {
                if (!player.isLive()) {
                    // Progress 90500 seeks to 90.5 seconds.
                    player.seek(progress / 1000.0d);
                    return;
                }
                // The offset is progress minus max, never positive for in-range progress: max
                // 60000 and progress 45000 give timeShift(-15.0), and the end of the bar gives 0.
                player.timeShift((progress - seekBar.getMax()) / 1000.0d);
            }
        }
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStartTrackingTouch(SeekBar seekBar) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStopTrackingTouch(SeekBar seekBar) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
    }
}
