/*
 * Base binding for a list layout with a title, a container, a RecyclerView and a loader. A
 * concrete subclass resolves these views and passes them in, and callers then reach each view
 * directly through its field, with no expressions tracked by the superclass.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrito.conferencenavigator.customViews.MessageLoader;

public abstract class RecyclerLoaderBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final MessageLoader loader;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView title;

    public RecyclerLoaderBinding(Object _bindingComponent, View _root, RecyclerView recyclerView, MessageLoader loader, LinearLayout container, TextView title) {
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
        this.loader = loader;
        this.container = container;
        this.title = title;
    }
}
