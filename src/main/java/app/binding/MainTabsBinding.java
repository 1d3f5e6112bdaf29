/*
 * Base binding for a tabbed screen. It holds an app bar, a divider, a TabLayout next to a
 * ViewPager2, a message loader and five FrameLayout or LinearLayout containers. The constructor
 * stores each view it is given and registers no observable local fields, so subclass constructors
 * must supply every view.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.selrito.conferencenavigator.customViews.GAppbar;
import com.selrito.conferencenavigator.customViews.MessageLoader;
import com.google.android.material.tabs.TabLayout;

public abstract class MainTabsBinding extends ViewDataBinding {
    @NonNull
    public final GAppbar appBar;
    @NonNull
    public final View divider;
    @Nullable
    public final FrameLayout contentContainer;
    @Nullable
    public final FrameLayout sideContainer;
    @NonNull
    public final MessageLoader loader;
    @Nullable
    public final FrameLayout topContainer;
    @Nullable
    public final LinearLayout tabsContainer;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager2 viewPager;
    @Nullable
    public final FrameLayout bottomContainer;

    /**
     * Parameter order differs from field order, with tabsContainer first and sideContainer last,
     * and several parameters share the FrameLayout type, so a swap compiles silently.
     */
    public MainTabsBinding(Object _bindingComponent, View _root
        , LinearLayout tabsContainer
        , GAppbar appBar
        , View divider
        , ViewPager2 viewPager
        , FrameLayout contentContainer
        , MessageLoader loader
        , FrameLayout topContainer
        , FrameLayout bottomContainer
        , TabLayout tabLayout
        , FrameLayout sideContainer
        ) {
        super(_bindingComponent, _root, 0);
        this.tabsContainer = tabsContainer;
        this.appBar = appBar;
        this.divider = divider;
        this.viewPager = viewPager;
        this.contentContainer = contentContainer;
        this.loader = loader;
        this.topContainer = topContainer;
        this.bottomContainer = bottomContainer;
        this.tabLayout = tabLayout;
        this.sideContainer = sideContainer;
    }

}
