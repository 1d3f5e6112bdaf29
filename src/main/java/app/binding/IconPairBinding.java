/*
 * Abstract binding that exposes a left and a right image view; the constructor only stores the two
 * views passed in and observes no fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class IconPairBinding extends ViewDataBinding {
    @NonNull
    public final ImageView leftImage;
    @NonNull
    public final ImageView rightImage;

    public IconPairBinding(Object obj, View view, ImageView left, ImageView right) {
        super(obj, view, 0);
        this.leftImage = left;
        this.rightImage = right;
    }
}
