/*
 * Abstract binding for an icon beside a label, with one bindable string variable, title, whose
 * setter a subclass must implement.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding extends ViewDataBinding {

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView label;

    public ImageTextBinding(Object _bindingComponent, View _root
        , ImageView icon
        , TextView label
        ) {
        super(_bindingComponent, _root, 0);
        this.icon = icon;
        this.label = label;
    }

    /**
     * Null is allowed, per the annotation.
     */
    public abstract void setTitle(@Nullable String title);

    @Bindable
    public String title;

}
