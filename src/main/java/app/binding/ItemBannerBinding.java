/*
 * Gives direct field access to a banner item's icon, container layout and label. The constructor
 * stores the three views in argument order and reserves no observed local fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBannerBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final TextView labelText;
    public ItemBannerBinding(Object _bindingComponent, View _root, ImageView iconView,
                             RelativeLayout container, TextView labelText) {
        super(_bindingComponent, _root, 0);
        this.iconView = iconView;
        this.container = container;
        this.labelText = labelText;
    }
}
