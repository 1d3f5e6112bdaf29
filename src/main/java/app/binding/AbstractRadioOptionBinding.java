/*
 * Stores the views of one radio choice row: the button, a label, text shown inside the button and
 * a line on each side. Concrete bindings find the views and pass them in, and nothing here updates
 * them.
 */
package app.binding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractRadioOptionBinding extends ViewDataBinding {

    @NonNull
    public final View leftLine;

    @NonNull
    public final RadioButton radioButton;

    @NonNull
    public final View rightLine;

    @NonNull
    public final TextView label;

    @NonNull
    public final TextView textInside;

    public AbstractRadioOptionBinding(Object _bindingComponent, View _root, View leftLine,
        RadioButton radioButton, View rightLine, TextView label, TextView textInside) {
        super(_bindingComponent, _root, 0);
        this.leftLine = leftLine;
        this.radioButton = radioButton;
        this.rightLine = rightLine;
        this.label = label;
        this.textInside = textInside;
    }

}
