/*
 * Stores a single text view for a layout that binds no variables; subclasses find the view and
 * hand it to the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractTextOnlyBinding extends ViewDataBinding {

    @NonNull
    public final TextView text;

    public AbstractTextOnlyBinding(Object _bindingComponent, View _root, TextView text) {
        super(_bindingComponent, _root, 0);
        this.text = text;
    }

}
