/*
 * Base binding that keeps nine views of a list screen in public final fields, set once by the
 * constructor. FragmentAttendeeListBindingImpl pulls these views from its bindings array and
 * passes them in this constructor's order. The base holds no variables and no binding logic.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selrito.conferencenavigator.customViews.IndexFastScrollRecyclerView;
import com.selrito.conferencenavigator.customViews.MessageLoader;
import com.selrito.conferencenavigator.customViews.NavigationFulDiv;

/**
 * Holds the views of a list screen with an index fast-scroll list, a loader and pull-to-refresh.
 */
public abstract class FragmentAttendeeListBinding extends ViewDataBinding {
    @NonNull
    public final TextView title;

    @NonNull
    public final Button actionButton;

    @NonNull
    public final NavigationFulDiv navigationDiv;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final MessageLoader loader;

    @NonNull
    public final IndexFastScrollRecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    /**
     * The constructor is public, unlike the filter bar base, yet the class is abstract, so only a
     * subclass can call it. FragmentAttendeeListBindingImpl supplies slots 7, 8, 1, 6, 4, 5, 9, 3
     * and 2 in this parameter order.
     */
    public FragmentAttendeeListBinding(Object _bindingComponent, View _root, TextView title,
            Button actionButton, NavigationFulDiv navigationDiv, TextView subtitle, ImageView icon,
            LinearLayout contentLayout, MessageLoader loader,
            IndexFastScrollRecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
        // 0 observable fields. The subclass must supply every view non-null to honour the @NonNull
        // fields.
        super(_bindingComponent, _root, 0);
        // Each field is final, so the views bound here cannot be swapped later; a new view tree
        // needs a new binding.
        this.title = title;
        this.actionButton = actionButton;
        this.navigationDiv = navigationDiv;
        this.subtitle = subtitle;
        this.icon = icon;
        this.contentLayout = contentLayout;
        this.loader = loader;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }

}
