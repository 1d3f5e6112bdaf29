/*
 * Declares the abstract binding for a layout holding a RecyclerView and a title TextView, both
 * exposed as public final fields.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerTextBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView titleText;

    public RecyclerTextBinding(final Object bindingComponent, final View root
            , final RecyclerView recyclerView, final TextView titleText) {
        // A local field count of zero means no observable fields are tracked.
        super(bindingComponent, root, 0);
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }
}
