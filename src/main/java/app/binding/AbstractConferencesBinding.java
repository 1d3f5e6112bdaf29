/*
 * Holds the views of a conference listing screen: an app bar, a loader, a pull-to-refresh
 * container around a recycler list, and an empty-state layout with its texts. Subclasses find
 * these views and pass them in. This class only stores them and declares no bound variables or
 * observed fields.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selrito.conferencenavigator.customViews.MessageLoader;
import com.google.android.material.appbar.AppBarLayout;

abstract public class AbstractConferencesBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final LinearLayout noConferencesLayout;

    @NonNull
    public final MessageLoader loader;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView staticText;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final TextView checkAllText;

    public AbstractConferencesBinding(Object _bindingComponent, View _root,
        AppBarLayout appBar, LinearLayout noConferencesLayout, MessageLoader loader,
        RecyclerView recyclerView, TextView staticText, SwipeRefreshLayout swipeRefresh,
        TextView checkAllText) {
        // Zero is the number of observable fields to track, so no field-change callbacks arrive
        // through this base.
        super(_bindingComponent, _root, 0);
        this.appBar = appBar;
        this.noConferencesLayout = noConferencesLayout;
        this.loader = loader;
        this.recyclerView = recyclerView;
        this.staticText = staticText;
        this.swipeRefresh = swipeRefresh;
        this.checkAllText = checkAllText;
    }

}
