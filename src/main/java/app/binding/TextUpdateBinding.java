/*
 * Abstract binding around a single TextView, whose refresh logic lives in subclasses through
 * updateText.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TextUpdateBinding extends ViewDataBinding {
    @NonNull
    public final TextView textView;

    public TextUpdateBinding(Object _bindingComponent, View _root, TextView textView) {
        // The 0 means no observable local fields are tracked.
        super(_bindingComponent, _root, 0);
        this.textView = textView;
    }

    public abstract void updateText();
}
