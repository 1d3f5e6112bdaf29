/*
 * Holds direct references to the views of the agenda screen, so callers reach them as fields
 * instead of looking each one up. A concrete subclass finds the views in the inflated hierarchy
 * and passes them to the constructor, which stores each in a final field. The class binds no
 * variables and sets no view content; it only carries the references.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.selrito.conferencenavigator.customViews.MessageLoader;
import com.selrito.conferencenavigator.customViews.NavigationFulDiv;
import com.selrito.conferencenavigator.customViews.NavigationFulHeaderDiv;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class AgendaFragmentBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView agendaList;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final FrameLayout bannerContainer;

    @NonNull
    public final RecyclerView dateList;

    @NonNull
    public final AppCompatImageView emptyImage;

    /**
     * tabLayout and tabPager are stored separately, and nothing here connects the tabs to the
     * pager's pages.
     */
    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final LinearLayout sessionLayout;

    @NonNull
    public final MessageLoader loader;

    @NonNull
    public final NavigationFulHeaderDiv headerNav;

    @NonNull
    public final NavigationFulDiv fullNav;

    @NonNull
    public final LinearLayout noSessionLayout;

    @NonNull
    public final TextView primaryText;

    @NonNull
    public final TextView secondaryText;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final ViewPager2 tabPager;

    @NonNull
    public final TextView addSessionText;

    /**
     * Every argument is stored as given, so argument order is the only thing tying a found view to
     * its field. Two RecyclerViews and three TextViews share a type here, so a caller that swaps
     * them still compiles but fills the wrong field.
     */
    public AgendaFragmentBinding(Object _bindingComponent, View _root, RecyclerView agendaList,
                                 AppBarLayout appBar, FrameLayout bannerContainer, RecyclerView dateList, AppCompatImageView emptyImage,
                                 TabLayout tabLayout, LinearLayout sessionLayout, MessageLoader loader,
                                 NavigationFulHeaderDiv headerNav, NavigationFulDiv fullNav,
                                 LinearLayout noSessionLayout, TextView primaryText, TextView secondaryText, SwipeRefreshLayout refreshLayout,
                                 ViewPager2 tabPager, TextView addSessionText)
    {
        // The trailing 0 tells the base class that this layout has no observed local fields, so it
        // reserves no slots for field listeners.
        super(_bindingComponent, _root, 0);
        this.agendaList = agendaList;
        this.appBar = appBar;
        this.bannerContainer = bannerContainer;
        this.dateList = dateList;
        this.emptyImage = emptyImage;
        this.tabLayout = tabLayout;
        this.sessionLayout = sessionLayout;
        this.loader = loader;
        this.headerNav = headerNav;
        this.fullNav = fullNav;
        this.noSessionLayout = noSessionLayout;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.refreshLayout = refreshLayout;
        this.tabPager = tabPager;
        this.addSessionText = addSessionText;
    }
}
