/*
 * Holds four views of an info row: a container, a label, a value and a FrameLayout kept in the
 * field root.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class InfoRowBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView label;

    @NonNull
    public final FrameLayout root;

    @NonNull
    public final TextView value;

    /**
     * The FrameLayout passed as root is kept apart from _root, which goes to ViewDataBinding with
     * zero observed fields.
     */
    public InfoRowBinding(Object _bindingComponent, View _root, FrameLayout root,
            LinearLayout container, TextView label, TextView value) {
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.label = label;
        this.root = root;
        this.value = value;
    }

}
