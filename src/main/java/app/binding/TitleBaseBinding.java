/*
 * Abstract holder for a single title TextView that concrete bindings supply from their layout,
 * with no observable fields registered.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TitleBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleView;

    public TitleBaseBinding(Object _bindingComponent, View _root, TextView titleView) {
        super(_bindingComponent, _root, 0);
        this.titleView = titleView;
    }
}
