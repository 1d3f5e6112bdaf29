package app.home.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.selrito.conferencenavigator.modules.conference.UpcomingPastConferencesFragment;
import com.xomodigital.selrito.R;

import app.ads.SearchClickListener2;
import app.base.SelritoBaseFragment;
import app.binding.TabsPagerCountersBinding;
import app.chat.BindingUpdater;
import app.common.AnalyticsHelper;
import app.common.TrackingScreen;
import app.profile.ProfileRepository;
import app.profile.ProfileViewModel;
import app.util2.AppUtilsKt;
import com.google.android.material.tabs.TabLayoutMediator;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Welcome screen with Past and Upcoming conference tabs over a ViewPager2.
 */
public final class TodayConferencesFragment extends SelritoBaseFragment {
    public static final Companion companion = new Companion();
    public TabsPagerCountersBinding binding;
    public final Lazy viewModel$delegate;
    public int selectedTab;
    public ArrayList<String> tabTitles;

    public TodayConferencesFragment() {
        ParentFragmentProvider parentFragmentProvider = new ParentFragmentProvider(this);
        org.koin.core.scope.Scope scope = org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(this);
        ViewModelFactoryProvider viewModelFactoryProvider = new ViewModelFactoryProvider(parentFragmentProvider, scope);
        // The ViewModel is keyed to the store of the fragment returned by ParentFragmentProvider,
        // here this fragment itself.
        this.viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ProfileViewModel.class), new ViewModelStoreProvider(parentFragmentProvider), (Function0<androidx.lifecycle.viewmodel.CreationExtras>) this::getDefaultViewModelCreationExtras, viewModelFactoryProvider);
        // -1 means no tab chosen yet; it triggers the default Upcoming selection below.
        this.selectedTab = -1;
        this.tabTitles = new ArrayList<>();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        if (getContext() != null) {
            // Cleared first so a recreated view does not add the titles twice; index 0 is Past, 1
            // is Upcoming.
            this.tabTitles.clear();
            ArrayList<String> arrayList = this.tabTitles;
            Context requireContext = requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
            arrayList.add(AppUtilsKt.getLocalizedString(requireContext, R.string.past_conferences));
            ArrayList<String> arrayList2 = this.tabTitles;
            Context requireContext2 = requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext(...)");
            arrayList2.add(AppUtilsKt.getLocalizedString(requireContext2, R.string.upcoming_conferences));
        }
        if (getContext() != null) {
            TabsPagerCountersBinding tabsPagerCountersBinding = this.binding;
            if (tabsPagerCountersBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView textView = tabsPagerCountersBinding.firstLabel;
            Context context = getContext();
            textView.setText(context != null ? AppUtilsKt.getLocalizedString(context, R.string.complete_profile) : null);
            TabsPagerCountersBinding tabsPagerCountersBinding2 = this.binding;
            if (tabsPagerCountersBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            tabsPagerCountersBinding2.firstLabel.setOnClickListener(new SearchClickListener2(this, 3));
        }
        ProfileViewModel profileViewModel = (ProfileViewModel) this.viewModel$delegate.getValue();
        long conferenceId = this.conferenceId;
        ProfileRepository repository = profileViewModel.repository;
        LiveData liveData = repository.database.attendeeDao().getBasicProfileLive(conferenceId, repository.getUserId());
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        BindingUpdater bindingUpdater = new BindingUpdater(this, 2);
        // Observes with the view lifecycle so the observer is dropped when the view is destroyed.
        liveData.observe(viewLifecycleOwner, new FunctionObserver(bindingUpdater));
        if (getActivity() != null) {
            TabsPagerCountersBinding tabsPagerCountersBinding3 = this.binding;
            if (tabsPagerCountersBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewPager2 pager = tabsPagerCountersBinding3.viewPager;
            ArrayList<String> titles = this.tabTitles;
            // The adapter shares the titles list, so the page count is 0 if there was no context
            // to fill it.
            pager.setAdapter(new TabPagerAdapter(this, titles));
            TabsPagerCountersBinding tabsPagerCountersBinding4 = this.binding;
            if (tabsPagerCountersBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            tabsPagerCountersBinding4.viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
            TabsPagerCountersBinding tabsPagerCountersBinding5 = this.binding;
            if (tabsPagerCountersBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Swiping is disabled; pages change only through the tabs.
            tabsPagerCountersBinding5.viewPager.setUserInputEnabled(false);
            TabsPagerCountersBinding tabsPagerCountersBinding6 = this.binding;
            if (tabsPagerCountersBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Keeps the other of the two pages alive.
            tabsPagerCountersBinding6.viewPager.setOffscreenPageLimit(1);
            TabsPagerCountersBinding tabsPagerCountersBinding7 = this.binding;
            if (tabsPagerCountersBinding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TabLayout tabLayout = tabsPagerCountersBinding7.tabLayout;
            Intrinsics.checkNotNullExpressionValue(tabLayout, "tabs");
            TabsPagerCountersBinding tabsPagerCountersBinding8 = this.binding;
            if (tabsPagerCountersBinding8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewPager2 viewPager2 = tabsPagerCountersBinding8.viewPager;
            Intrinsics.checkNotNullExpressionValue(viewPager2, "tabsPager");
            TabLayoutMediator.TabConfigurationStrategy callback = new TabLayoutMediator.TabConfigurationStrategy() {
                @Override
                public final void onConfigureTab(TabLayout.Tab tab, int position) {
                    // Relies on tabTitles having an entry for every page position.
                    tab.setText((CharSequence) TodayConferencesFragment.this.tabTitles.get(position));
                }
            };
            new TabLayoutMediator(tabLayout, viewPager2, callback).attach();
            TabsPagerCountersBinding tabsPagerCountersBinding9 = this.binding;
            if (tabsPagerCountersBinding9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            tabsPagerCountersBinding9.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public final void onTabReselected(TabLayout.Tab tab) {
                    TodayConferencesFragment todayConferencesFragment = TodayConferencesFragment.this;
                    Companion companion = TodayConferencesFragment.companion;
                    todayConferencesFragment.trackSelectedTab(tab);
                    TodayConferencesFragment todayConferencesFragment2 = TodayConferencesFragment.this;
                    Integer num;
                    if (tab != null) {
                        num = tab.getPosition();
                    } else {
                        num = null;
                    }
                    Intrinsics.checkNotNull(num);
                    // Selecting or reselecting a tab records its position so it can be saved in
                    // onSaveInstanceState.
                    todayConferencesFragment2.selectedTab = num;
                }

                @Override
                public final void onTabSelected(TabLayout.Tab tab) {
                    TodayConferencesFragment todayConferencesFragment = TodayConferencesFragment.this;
                    Companion companion = TodayConferencesFragment.companion;
                    todayConferencesFragment.trackSelectedTab(tab);
                    TodayConferencesFragment todayConferencesFragment2 = TodayConferencesFragment.this;
                    Integer num;
                    if (tab != null) {
                        num = tab.getPosition();
                    } else {
                        num = null;
                    }
                    Intrinsics.checkNotNull(num);
                    todayConferencesFragment2.selectedTab = num;
                }

                @Override
                public final void onTabUnselected(TabLayout.Tab tab) {
                }
            });
        }
        // On a fresh start with no prior selection, the Upcoming tab (index 1) opens first.
        if (bundle == null && this.selectedTab == -1) {
            TabsPagerCountersBinding tabsPagerCountersBinding10 = this.binding;
            if (tabsPagerCountersBinding10 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            tabsPagerCountersBinding10.viewPager.setCurrentItem(1);
        }
    }

    /**
     * Maps tab 0 to the past list screen and tab 1 to the upcoming list screen; any other position
     * is tracked with an empty name.
     */
    public final void trackSelectedTab(TabLayout.Tab tab) {
        if (tab != null) {
            FragmentActivity activity = getActivity();
            if (activity != null) {
                int position = tab.getPosition();
                String screenName;
                TrackingScreen trackingScreen;
                if (position != 0) {
                    if (position != 1) {
                        screenName = "";
                    } else {
                        trackingScreen = TrackingScreen.SCREEN_WELCOME_UPCOMING_CONFERENCE_LIST;
                        screenName = trackingScreen.getScreenName();
                    }
                } else {
                    trackingScreen = TrackingScreen.SCREEN_WELCOME_PAST_CONFERENCE_LIST;
                    screenName = trackingScreen.getScreenName();
                }
                AnalyticsHelper.trackScreen(activity, screenName);
            }
        }
    }

    @Override
    public final void initContent() {
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        TabsPagerCountersBinding inflate = (TabsPagerCountersBinding) DataBindingUtil.inflate(layoutInflater, R.layout.fragment_today_conferences, viewGroup, false);
        this.binding = inflate;
        if (inflate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The date label is formatted with an English locale, for example "Mar 05, 2024".
        inflate.secondLabel.setText(new SimpleDateFormat("MMM dd, yyyy", Locale.ENGLISH).format(Calendar.getInstance().getTime()));
        ViewDataBinding tabsPagerCountersBinding = this.binding;
        if (tabsPagerCountersBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View root = tabsPagerCountersBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public final void onResume() {
        super.onResume();
        FragmentActivity activity = getActivity();
        if (activity != null) {
            AnalyticsHelper.trackScreen(activity, TrackingScreen.SCREEN_WELCOME.getScreenName());
        }
        TabsPagerCountersBinding tabsPagerCountersBinding = this.binding;
        if (tabsPagerCountersBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TabLayout tabLayout = tabsPagerCountersBinding.tabLayout;
        if (tabsPagerCountersBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Re-tracks the visible tab each time the screen resumes.
        trackSelectedTab(tabLayout.getTabAt(tabLayout.getSelectedTabPosition()));
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "outState");
        super.onSaveInstanceState(bundle);
        // Saves -1 if no tab event has fired yet.
        bundle.putInt("LAST_SELECTED_TAB", this.selectedTab);
    }

    @Override
    public final void onViewStateRestored(Bundle bundle) {
        super.onViewStateRestored(bundle);
        if (bundle != null) {
            TabsPagerCountersBinding tabsPagerCountersBinding = this.binding;
            if (tabsPagerCountersBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The restore runs without animation; the default of selectedTab is used only when the
            // key is absent.
            tabsPagerCountersBinding.viewPager.setCurrentItem(bundle.getInt("LAST_SELECTED_TAB", this.selectedTab), false);
        }
    }

    @Override
    public final String getScreenName() {
        return "";
    }

    public static final class Companion {
    }

    /**
     * Page count follows the titles list; the page at index 1 is the upcoming list and every other
     * index is past.
     */
    public final class TabPagerAdapter extends FragmentStateAdapter {
        public final List<String> pages;

        public TabPagerAdapter(Fragment fragment, List<String> list) {
            super(fragment);
            Intrinsics.checkNotNullParameter(fragment, "fragment");
            Intrinsics.checkNotNullParameter(list, "list");
            this.pages = list;
        }

        @Override
        public final Fragment createFragment(int position) {
            boolean isUpcoming = position == 1;
            Fragment fragment = new UpcomingPastConferencesFragment();
            Bundle bundle = new Bundle();
            bundle.putBoolean("IS_UPCOMING_TAB", isUpcoming);
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public final int getItemCount() {
            return this.pages.size();
        }
    }
}
