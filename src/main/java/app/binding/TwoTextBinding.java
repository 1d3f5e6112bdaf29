package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding that holds the text and the "read more"/collapse toggle of an expanding text.
 * Subclasses supply them in constructor order.
 */
public abstract class TwoTextBinding extends ViewDataBinding {

    @NonNull
    public final TextView contentText;
    @NonNull
    public final TextView readMore;

    public TwoTextBinding(Object _bindingComponent, View _root, TextView _contentText, TextView _readMore) {
        // 0 observable fields, so no field-change listeners are registered.
        super(_bindingComponent, _root, 0);
        this.contentText = _contentText;
        this.readMore = _readMore;
    }
}
