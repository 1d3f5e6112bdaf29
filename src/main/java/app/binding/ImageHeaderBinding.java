/*
 * Abstract binding for a header with an image, a heading text and a second image, each stored once
 * as a final field by the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageHeaderBinding extends ViewDataBinding {
    @NonNull
    public final ImageView img;
    @NonNull
    public final ImageView imgYourMatchesAbout;
    @NonNull
    public final TextView txHeading;

    public ImageHeaderBinding(Object _bindingComponent, View _root, ImageView img,
            ImageView imgYourMatchesAbout, TextView txHeading) {
        // The 0 means no observable local fields are tracked.
        super(_bindingComponent, _root, 0);
        this.img = img;
        this.imgYourMatchesAbout = imgYourMatchesAbout;
        this.txHeading = txHeading;
    }
}
