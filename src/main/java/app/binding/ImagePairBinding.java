/*
 * Abstract binding that holds two image views, left and right, and a caption text view, all final
 * and assigned once in the constructor. It declares no variables and observes no fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImagePairBinding extends ViewDataBinding {

    @NonNull
    public final ImageView leftIcon;

    @NonNull
    public final ImageView rightIcon;

    @NonNull
    public final TextView caption;

    public ImagePairBinding(Object _bindingComponent, View _root
        , ImageView leftIcon
        , ImageView rightIcon
        , TextView caption
        ) {
        super(_bindingComponent, _root, 0);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.caption = caption;
    }

}
