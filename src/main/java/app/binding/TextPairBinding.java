/*
 * Base binding that keeps a container layout and a title with its label text view, supplied by a
 * subclass constructor. The 0 passed to the superclass means no observable fields are tracked.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TextPairBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout li;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView titleLabel;

    public TextPairBinding(Object _bindingComponent, View _root, LinearLayout _li, TextView _title, TextView _titleLabel) {
        super(_bindingComponent, _root, 0);
        this.li = _li;
        this.title = _title;
        this.titleLabel = _titleLabel;
    }
}
