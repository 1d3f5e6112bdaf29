/*
 * Holds the three views of a label-and-value row: a separator view and two texts, set once by a
 * subclass through the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The base / abstract class for the binding.
 */
public abstract class LabelValueBindingBase extends ViewDataBinding {
    @NonNull
    public final View separator;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final TextView valueText;

    /**
     * The label comes before the value, and both are TextViews, so swapped arguments would
     * compile. The 0 passed to super means no observable fields are watched.
     */
    public LabelValueBindingBase(Object _bindingComponent, View _root, View separator, TextView labelText,
                                 TextView valueText) {
        super(_bindingComponent, _root, 0);
        this.separator = separator;
        this.labelText = labelText;
        this.valueText = valueText;
    }

}
