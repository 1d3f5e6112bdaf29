/*
 * Abstract binding for a media control bar that exposes its root layout, the time and duration
 * labels, four image buttons and two seek bars as final fields. The constructor only stores the
 * views in parameter order and declares zero observed fields. Four parameters are ImageButtons and
 * two are SeekBars, so a subclass that passes them out of order still compiles but wires rewind,
 * forward, play and stop, or progress and volume, to the wrong views.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class PlayerControlsBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final TextView timeLabel;
    @NonNull
    public final ImageButton rewindButton;
    @NonNull
    public final ImageButton forwardButton;
    @NonNull
    public final ImageButton playButton;
    @NonNull
    public final ImageButton stopButton;
    @NonNull
    public final TextView durationText;
    @NonNull
    public final SeekBar progressSeekBar;
    @NonNull
    public final SeekBar volumeSeekBar;

    public PlayerControlsBinding(Object _bindingComponent, View _root, ConstraintLayout root, TextView timeLabel, ImageButton rewindButton, ImageButton forwardButton, ImageButton playButton, ImageButton stopButton, TextView durationText, SeekBar progressSeekBar, SeekBar volumeSeekBar) {
        super(_bindingComponent, _root, 0);
        this.root = root;
        this.timeLabel = timeLabel;
        this.rewindButton = rewindButton;
        this.forwardButton = forwardButton;
        this.playButton = playButton;
        this.stopButton = stopButton;
        this.durationText = durationText;
        this.progressSeekBar = progressSeekBar;
        this.volumeSeekBar = volumeSeekBar;
    }
}
