/*
 * Base binding that holds final references to one layout's button, icon, loader and two text
 * views. A concrete subclass finds the views and passes them to the constructor, and callers then
 * reach each view directly through its field.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.selrito.conferencenavigator.customViews.MessageLoader;

public abstract class ActionBinding extends ViewDataBinding {
    @NonNull
    public final Button button;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final MessageLoader loader;
    @NonNull
    public final TextView primaryText;
    @NonNull
    public final TextView secondaryText;

    public ActionBinding(Object _bindingComponent, View _root, Button button, ImageView icon, MessageLoader loader, TextView primaryText, TextView secondaryText) {
        // The zero tells ViewDataBinding that no observable fields are tracked, so bound objects
        // never trigger a rebind from here.
        super(_bindingComponent, _root, 0);
        this.button = button;
        this.icon = icon;
        this.loader = loader;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }
}
