/*
 * Base binding holding an ImageView, a title TextView, a PhotoView and an AppCompatSpinner, each
 * final and @NonNull. The constructor copies them in parameter order and registers no observable
 * local fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;

public abstract class PhotoSpinnerBaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final PhotoView photoView;
    @NonNull
    public final AppCompatSpinner spinner;

    /**
     * PhotoView is itself an ImageView, so a PhotoView passed in the imageView position still
     * compiles; callers must keep this parameter order.
     */
    public PhotoSpinnerBaseBinding(Object _bindingComponent, View _root
        , ImageView imageView
        , TextView titleText
        , PhotoView photoView
        , AppCompatSpinner spinner
        ) {
        super(_bindingComponent, _root, 0);
        this.imageView = imageView;
        this.titleText = titleText;
        this.photoView = photoView;
        this.spinner = spinner;
    }

}
