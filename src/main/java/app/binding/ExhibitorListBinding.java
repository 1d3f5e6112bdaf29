/*
 * Holds the typed views of an exhibitor list screen. These are a collapsing ad bar with a banner
 * slot, a tabbed ViewPager2, a filter navigation view, a swipe-to-refresh list with index fast
 * scrolling, an empty-state image, a loader and a matches view. A concrete binding such as
 * ExhibitorListFragmentBinding maps the layout and passes each view here once. The fields are
 * final, so they stay fixed for the life of the binding.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.selrito.conferencenavigator.customViews.IndexFastScrollRecyclerView;
import com.selrito.conferencenavigator.customViews.MessageLoader;
import com.selrito.conferencenavigator.customViews.NavigationFulDiv;
import com.selrito.conferencenavigator.customViews.NestedScrollCoordinatorLayout;
import com.selrito.conferencenavigator.customViews.YourMatchesView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class ExhibitorListBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout adsAppbar;
    @NonNull
    public final FrameLayout bannerAdView;
    /**
     * Is the layout's root in ExhibitorListFragmentBinding, which clears its tag through this
     * field after construction.
     */
    @NonNull
    public final CoordinatorLayout coordinator;
    @NonNull
    public final NestedScrollCoordinatorLayout nestedCordinatorLayout;
    @NonNull
    public final IndexFastScrollRecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final ViewPager2 tabsViewPager;
    @NonNull
    public final NavigationFulDiv filterNavView;
    @NonNull
    public final ImageView imgNoData;
    @NonNull
    public final TabLayout intoTabLayout;
    @NonNull
    public final MessageLoader loader;
    @NonNull
    public final YourMatchesView yourMatchesView;

    /**
     * The parameters come in alphabetical order of field name, not in layout order. Callers must
     * match them by position, since several share a type, for example the two FrameLayout-based
     * containers.
     */
    public ExhibitorListBinding(Object _bindingComponent, View _root,
            AppBarLayout adsAppbar, FrameLayout bannerAdView, CoordinatorLayout coordinator,
            NavigationFulDiv filterNavView, ImageView imgNoData, TabLayout intoTabLayout,
            MessageLoader loader, NestedScrollCoordinatorLayout nestedCordinatorLayout,
            IndexFastScrollRecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout,
            ViewPager2 tabsViewPager, YourMatchesView yourMatchesView) {
        // The 0 means no observable local fields are tracked.
        super(_bindingComponent, _root, 0);
        this.adsAppbar = adsAppbar;
        this.bannerAdView = bannerAdView;
        this.coordinator = coordinator;
        this.filterNavView = filterNavView;
        this.imgNoData = imgNoData;
        this.intoTabLayout = intoTabLayout;
        this.loader = loader;
        this.nestedCordinatorLayout = nestedCordinatorLayout;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tabsViewPager = tabsViewPager;
        this.yourMatchesView = yourMatchesView;
    }
}
