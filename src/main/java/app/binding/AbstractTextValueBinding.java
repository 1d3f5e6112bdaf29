/*
 * Keeps a text view and a bindable text value. Subclasses implement setText to decide how the
 * string, possibly null, reaches the view.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractTextValueBinding extends ViewDataBinding {

    @NonNull
    public final TextView textView;

    @Bindable
    public String text;

    public AbstractTextValueBinding(Object _bindingComponent, View _root, TextView textView) {
        super(_bindingComponent, _root, 0);
        this.textView = textView;
    }

    public abstract void setText(@Nullable String text);

}
