/*
 * Holds the app bar, tab layout, view pager and title text of a tabbed screen. A subclass stores
 * them once through the constructor, and callers read them through public final fields.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.selrito.conferencenavigator.customViews.GAppbar;
import com.google.android.material.tabs.TabLayout;

/**
 * The base / abstract class for the binding.
 */
public abstract class TabsBindingBase extends ViewDataBinding {
    @NonNull
    public final GAppbar appBar;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager2 viewPager;
    @NonNull
    public final TextView titleText;

    public TabsBindingBase(Object _bindingComponent, View _root, GAppbar appBar, TabLayout tabLayout,
                           ViewPager2 viewPager, TextView titleText) {
        // The 0 passed as the local field count means the binding watches no observable fields.
        super(_bindingComponent, _root, 0);
        this.appBar = appBar;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.titleText = titleText;
    }

}
