/*
 * Holds the player view and root LinearLayout of a streaming screen, passing zero observed fields
 * to ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.selrito.conferencenavigator.modules.streaming.CustomPlayerView;

public abstract class StreamingPlayerBinding extends ViewDataBinding {
    @NonNull
    public final CustomPlayerView playerView;

    @NonNull
    public final LinearLayout root;

    public StreamingPlayerBinding(Object _bindingComponent, View _root,
            CustomPlayerView playerView, LinearLayout root) {
        super(_bindingComponent, _root, 0);
        this.playerView = playerView;
        this.root = root;
    }

}
