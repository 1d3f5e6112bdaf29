/*
 * Base binding for a layout that holds a FrameLayout container, a NestedScrollView and a text
 * view, all supplied by a concrete subclass. The superclass is told it watches no observable
 * fields, so only callers update these views.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class ScrollContentBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextView text;

    public ScrollContentBinding(Object _bindingComponent, View _root, FrameLayout container, NestedScrollView scrollView, TextView text) {
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.scrollView = scrollView;
        this.text = text;
    }
}
