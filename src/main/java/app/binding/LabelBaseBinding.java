/*
 * Abstract holder for a single TextView label that concrete bindings take from their layout; the 0
 * passed on registers no observable fields.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LabelBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView labelView;

    public LabelBaseBinding(Object _bindingComponent, View _root, TextView labelView) {
        super(_bindingComponent, _root, 0);
        this.labelView = labelView;
    }
}
