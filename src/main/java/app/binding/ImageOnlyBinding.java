/*
 * Holds the two image views of a two-image layout as final fields, assigned first and second in
 * argument order. The 0 count means the base class observes no local fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageOnlyBinding extends ViewDataBinding {

    @NonNull
    public final ImageView firstImage;

    @NonNull
    public final ImageView secondImage;
    public ImageOnlyBinding(Object _bindingComponent, View _root, ImageView firstImage, ImageView secondImage) {
        super(_bindingComponent, _root, 0);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
    }
}
