/*
 * Base binding for a card layout that exposes its title, icon and subtitle views. The concrete
 * subclass resolves the views and hands them in, and callers then set content on the fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CardBinding extends ViewDataBinding {
    @NonNull
    public final TextView title;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView subtitle;

    public CardBinding(Object _bindingComponent, View _root, TextView title, ImageView icon, TextView subtitle) {
        super(_bindingComponent, _root, 0);
        this.title = title;
        this.icon = icon;
        this.subtitle = subtitle;
    }
}
