/*
 * Declares the abstract binding for a matches layout that exposes an image, a RecyclerView, and
 * title and subtitle TextViews as public final fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class YourMatchesViewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;

    public YourMatchesViewBinding(final Object bindingComponent, final View root
            , final ImageView imageView, final RecyclerView recyclerView, final TextView titleText
            , final TextView subtitleText) {
        // A local field count of zero means no observable fields are watched. The four views are
        // only stored here.
        super(bindingComponent, root, 0);
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
