/*
 * Holds the single centred text view of a name list item for subclasses to fill in. The 0 passed
 * to the superclass means no observable fields are tracked.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemNameBinding extends ViewDataBinding {

    @NonNull
    public final TextView centerText;

    public ListItemNameBinding(Object _bindingComponent, View _root, TextView _centerText) {
        super(_bindingComponent, _root, 0);
        this.centerText = _centerText;
    }
}
