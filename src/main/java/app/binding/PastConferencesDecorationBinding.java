/*
 * Abstract binding for a decoration row that holds a single TextView, fixed at construction.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PastConferencesDecorationBinding extends ViewDataBinding {
    @NonNull
    public final TextView textView;

    public PastConferencesDecorationBinding(Object _bindingComponent, View _root, TextView textView) {
        // The 0 means no observable local fields are tracked.
        super(_bindingComponent, _root, 0);
        this.textView = textView;
    }
}
