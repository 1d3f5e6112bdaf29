package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding that holds two text views. Subclasses supply them in constructor order.
 */
public abstract class TwoTextBinding extends ViewDataBinding {

    @NonNull
    public final TextView twoText1;
    @NonNull
    public final TextView twoText2;

    public TwoTextBinding(Object _bindingComponent, View _root, TextView _twoText1, TextView _twoText2) {
        // 0 observable fields, so no field-change listeners are registered.
        super(_bindingComponent, _root, 0);
        this.twoText1 = _twoText1;
        this.twoText2 = _twoText2;
    }
}
