package app.streaming;

import android.media.AudioManager;
import android.widget.SeekBar;

import kotlin.jvm.internal.Intrinsics;

/**
 * Maps seek bar progress straight onto the device media volume.
 */
public final class VolumeSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final AudioManager audioManager;

    public VolumeSeekBarListener(AudioManager audioManager) {
        this.audioManager = audioManager;
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onProgressChanged(SeekBar arg0, int progress, boolean fromUser) {
        Intrinsics.checkNotNullParameter(arg0, "arg0");
        // Flags are 0, so no volume UI or sound is shown. This also runs for programmatic changes,
        // not only user drags.
        this.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStartTrackingTouch(SeekBar arg0) {
        Intrinsics.checkNotNullParameter(arg0, "arg0");
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStopTrackingTouch(SeekBar arg0) {
        Intrinsics.checkNotNullParameter(arg0, "arg0");
    }
}
