/*
 * Hosts two conference lists in a ViewPager2 under a TabLayout: page 0 is MyConferencesFragment
 * and every other position is AllConferencesFragment. onCreate reads the deeplink flag,
 * onCreateView inflates and keeps the binding, and onViewCreated fills the tab titles, wires the
 * pager and picks the starting page. The titles list is shared by reference with the pager
 * adapter, so its size sets the page count and its entries set the tab labels. While started, the
 * fragment is subscribed to EventBus and moves to page 1 when an AgendaEvent with code 102
 * arrives.
 */
package com.selrito.conferencenavigator.modules.conference;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import app.base.SelritoBaseFragment;
import app.binding.TabsPagerBinding;
import network.shared.AgendaEvent;
import app.util2.AppUtilsKt;
import app.util2.DateFormatter;
import com.google.android.material.tabs.TabLayoutMediator;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ConferenceListFragment extends SelritoBaseFragment {
    public static final Companion Companion = new Companion();
    public TabsPagerBinding binding;
    /**
     * Set in onCreate from the "isFromDeeplink" argument; when true the pager opens on page 1
     * instead of page 0.
     */
    public boolean fromDeeplink;
    /**
     * Tab labels in page order; the adapter reads this same list for getItemCount, so it must be
     * filled before the adapter is set.
     */
    public final ArrayList titles = new ArrayList<>();

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Context context = getContext();
        if (context != null) {
            // Clearing first keeps a recreated view from appending a second pair of titles, which
            // would give four tabs and four pages. When getContext() is null the list is left as
            // it was.
            this.titles.clear();
            ArrayList arrayList = this.titles;
            arrayList.add(AppUtilsKt.getLocalizedString(context, com.xomodigital.selrito.R.string.my_conferences));
            ArrayList arrayList2 = this.titles;
            arrayList2.add(AppUtilsKt.getLocalizedString(context, com.xomodigital.selrito.R.string.all_conferences));
        }
        TabsPagerBinding tabsPagerBinding = this.binding;
        TabsPagerBinding tabsPagerBinding2 = null;
        if (tabsPagerBinding == null) {
            // The Intrinsics call throws UninitializedPropertyAccessException, so the null
            // assignment after it is never reached; each binding access below follows this pattern
            // and relies on onCreateView having set the field.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            tabsPagerBinding = null;
        }
        tabsPagerBinding.viewPager.setAdapter(new ConferencePagerAdapter(this.titles));
        TabsPagerBinding tabsPagerBinding4 = this.binding;
        if (tabsPagerBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            tabsPagerBinding4 = null;
        }
        tabsPagerBinding4.viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        TabsPagerBinding tabsPagerBinding5 = this.binding;
        if (tabsPagerBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            tabsPagerBinding5 = null;
        }
        // Swiping is off, so the page changes only through tab taps handled by the mediator or
        // through setCurrentItem calls in this class.
        tabsPagerBinding5.viewPager.setUserInputEnabled(false);
        TabsPagerBinding tabsPagerBinding6 = this.binding;
        if (tabsPagerBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            tabsPagerBinding6 = null;
        }
        // With a limit of 1 and only two pages, both page fragments stay created once the pager
        // has laid out.
        tabsPagerBinding6.viewPager.setOffscreenPageLimit(1);
        TabsPagerBinding tabsPagerBinding7 = this.binding;
        if (tabsPagerBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            tabsPagerBinding7 = null;
        }
        TabLayout tabLayout = tabsPagerBinding7.tabLayout;
        Intrinsics.checkNotNullExpressionValue(tabLayout, "tabs");
        TabsPagerBinding tabsPagerBinding8 = this.binding;
        if (tabsPagerBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            tabsPagerBinding8 = null;
        }
        ViewPager2 viewPager2 = tabsPagerBinding8.viewPager;
        Intrinsics.checkNotNullExpressionValue(viewPager2, "tabsPager");
        // Labels each tab from titles at the same position; positions come from the adapter count,
        // which is the size of that list, so the index stays in bounds.
        TabLayoutMediator.TabConfigurationStrategy tabConfigurator = new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public final void onConfigureTab(TabLayout.Tab tab, int position) {
                tab.setText((CharSequence) ConferenceListFragment.this.titles.get(position));
            }
        };
        // attach() creates one tab per adapter item and keeps the selected tab and the pager page
        // in step.
        new TabLayoutMediator(tabLayout, viewPager2, tabConfigurator).attach();
        TabsPagerBinding tabsPagerBinding9 = this.binding;
        if (tabsPagerBinding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            tabsPagerBinding2 = tabsPagerBinding9;
        }
        // Page 0 is selected first; a deeplink then overrides it with page 1, the
        // AllConferencesFragment.
        tabsPagerBinding2.viewPager.setCurrentItem(0);
        if (this.fromDeeplink) {
            TabsPagerBinding tabsPagerBinding10 = this.binding;
            if (tabsPagerBinding10 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else {
                tabsPagerBinding2 = tabsPagerBinding10;
            }
            tabsPagerBinding2.viewPager.setCurrentItem(1);
        }
    }

    @Override
    public final void initContent() {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Bundle.getBoolean returns false when the key is absent, so a missing argument means
            // a normal, non-deeplink start.
            this.fromDeeplink = arguments.getBoolean("isFromDeeplink");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned root itself; the
        // binding is stored for onViewCreated and onMessageEvent.
        this.binding = (TabsPagerBinding) DataBindingUtil.inflate(inflater,
                com.xomodigital.selrito.R.layout.fragment_conference_list, container, false);
        TabsPagerBinding tabsPagerBinding = this.binding;
        if (tabsPagerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            tabsPagerBinding = null;
        }
        return tabsPagerBinding.getRoot();
    }

    /**
     * Runs on the main thread because it touches the pager. Only code 102 is handled and other
     * codes are ignored; MyConferencesFragment posts it from its check-all text.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onMessageEvent(AgendaEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        if (event.code == 102) {
            TabsPagerBinding tabsPagerBinding = this.binding;
            if (tabsPagerBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                tabsPagerBinding = null;
            }
            tabsPagerBinding.viewPager.setCurrentItem(1);
        }
    }

    @Override
    public final void onResume() {
        Window window;
        super.onResume();
        Activity activity = getActivity();
        // The status bar is styled only while an activity with a window is attached; otherwise the
        // method returns without changes.
        if (activity == null || (window = activity.getWindow()) == null) {
            return;
        }
        DateFormatter.setLightStatusBar(window);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Registration is paired with onStop so events reach this fragment only between start and
        // stop; greenrobot's EventBus throws if the same subscriber is registered twice without
        // unregistering.
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Supplies the page fragments; passing the host fragment to the superclass makes the pages
     * children of this fragment, tied to its lifecycle.
     */
    public final class ConferencePagerAdapter extends FragmentStateAdapter {
        public final List<String> titles;

        public ConferencePagerAdapter(List<String> list) {
            super(ConferenceListFragment.this);
            this.titles = list;
        }

        @Override
        public final int getItemCount() {
            return this.titles.size();
        }

        @Override
        public final Fragment createFragment(int position) {
            SelritoBaseFragment fragment;
            // Any position other than 0 yields an AllConferencesFragment; with two titles that is
            // page 1.
            if (position == 0) {
                fragment = new MyConferencesFragment();
            } else {
                fragment = new AllConferencesFragment();
            }
            return fragment;
        }
    }

    public static final class Companion {
    }

    @Override
    public final String getScreenName() {
        return "";
    }
}
