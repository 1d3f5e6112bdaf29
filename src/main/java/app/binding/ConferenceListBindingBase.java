/*
 * Declares the view handles shared by conference list bindings: an app bar, a scroll view, a
 * loader, two navigation views, a recycler view and a swipe-refresh layout. A subclass resolves
 * these views from the inflated layout and passes them to the constructor. The constructor stores
 * each one in a final field, so callers reach the views directly. The base registers no observable
 * fields.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selrito.conferencenavigator.customViews.MessageLoader;
import com.selrito.conferencenavigator.customViews.NavigationFulDiv;
import com.selrito.conferencenavigator.customViews.NavigationFulHeaderDiv;
import com.google.android.material.appbar.AppBarLayout;

/**
 * The base / abstract class for the binding.
 */
public abstract class ConferenceListBindingBase extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final MessageLoader loader;
    @NonNull
    public final NavigationFulDiv navigationFullDiv;
    @NonNull
    public final NavigationFulHeaderDiv navigationFullHeaderDiv;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    public ConferenceListBindingBase(Object _bindingComponent, View _root, AppBarLayout appBar,
                                     NestedScrollView scrollView, MessageLoader loader,
                                     NavigationFulDiv navigationFullDiv,
                                     NavigationFulHeaderDiv navigationFullHeaderDiv,
                                     RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
        // The 0 is the count of observable local fields the binding tracks, so no field listeners
        // are set up.
        super(_bindingComponent, _root, 0);
        // Each field is final and set only here. The @NonNull marks depend on the caller passing
        // mapped views, because the constructor does not check them.
        this.appBar = appBar;
        this.scrollView = scrollView;
        this.loader = loader;
        this.navigationFullDiv = navigationFullDiv;
        this.navigationFullHeaderDiv = navigationFullHeaderDiv;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

}
