package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

/**
 * Holds a label and its container for a title row.
 */
public abstract class TitleRowBinding extends ViewDataBinding {
    @NonNull
    public final TextView label;

    @NonNull
    public final LinearLayoutCompat optionsLayout;

    /**
     * The constructor takes optionsLayout before label. Callers must keep this order, because both views
     * share compatible supertypes.
     */
    public TitleRowBinding(Object _bindingComponent, View _root, LinearLayoutCompat optionsLayout,
            TextView label) {
        super(_bindingComponent, _root, 0);
        this.label = label;
        this.optionsLayout = optionsLayout;
    }

}
