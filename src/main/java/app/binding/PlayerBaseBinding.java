/*
 * Abstract holder for a media player overlay: a PlayerControlView, close and share images, a name
 * text and the RelativeLayout root. Subclasses find the views and pass them in, and the 0 sent to
 * the superclass registers no observable fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerControlView;

public abstract class PlayerBaseBinding extends ViewDataBinding {
    @NonNull
    public final PlayerControlView playerControl;
    @NonNull
    public final ImageView closeImage;
    @NonNull
    public final ImageView shareImage;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView nameText;

    /**
     * Stores each view as given, so the subclass's slot order fixes which view each field refers
     * to.
     */
    public PlayerBaseBinding(Object _bindingComponent, View _root, PlayerControlView playerControl, ImageView closeImage,
            ImageView shareImage, RelativeLayout rootLayout, TextView nameText) {
        super(_bindingComponent, _root, 0);
        this.playerControl = playerControl;
        this.closeImage = closeImage;
        this.shareImage = shareImage;
        this.rootLayout = rootLayout;
        this.nameText = nameText;
    }
}
