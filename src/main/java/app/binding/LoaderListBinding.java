/*
 * Base binding that holds a layout's container, loader view, recycler list and title pair. Each is
 * supplied by a subclass constructor and fixed for the binding's life. The 0 passed to the
 * superclass means no observable fields are tracked, so subclasses need no field-change handling.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrito.conferencenavigator.customViews.MessageLoader;

public abstract class LoaderListBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout li;
    @NonNull
    public final MessageLoader loader;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView titleLabel;

    public LoaderListBinding(Object _bindingComponent, View _root, LinearLayout _li, MessageLoader _loader, RecyclerView _recycler, TextView _title, TextView _titleLabel) {
        super(_bindingComponent, _root, 0);
        this.li = _li;
        this.loader = _loader;
        this.recycler = _recycler;
        this.title = _title;
        this.titleLabel = _titleLabel;
    }
}
