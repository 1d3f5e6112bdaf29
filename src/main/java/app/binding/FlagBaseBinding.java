/*
 * Base for a binding that exposes a title TextView and a bindable Boolean mExpanded, which may be
 * null; setExpanded is declared here but left to subclasses, and the zero passed to
 * ViewDataBinding registers no observable local fields.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FlagBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @Bindable
    public Boolean mExpanded;

    public FlagBaseBinding(Object _bindingComponent, View _root
        , TextView titleText
        ) {
        super(_bindingComponent, _root, 0);
        this.titleText = titleText;
    }
    public abstract void setExpanded(@Nullable Boolean expanded);

}
