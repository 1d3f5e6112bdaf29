/*
 * Shows either the upcoming or the past registered conferences, chosen by the "IS_UPCOMING_TAB"
 * argument read in onCreate. onViewCreated sets up the RecyclerView and the empty-state title,
 * then observes one of two conferenceDao queries reached through ConferenceListViewModel's
 * repository and feeds the results to a ConferenceListObserver. The same flag picks the analytics
 * screen name in getScreenName. The view model is fetched from the Koin scope on first use.
 */
package com.selrito.conferencenavigator.modules.conference;

import android.content.ComponentCallbacks;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.common.TrackingScreen;
import app.base.SelritoBaseFragment;
import app.binding.LoaderListBinding;
import app.ads.BottomSideSpacingDecoration;
import app.feedback.ui.ConferenceListAdapter;
import app.feedback.ui.ConferenceListObserver;
import app.feedback.ui.OpenConferenceListClickListener;
import app.feedback.ui.SearchResultClickListener;
import app.util2.AppUtilsKt;
import app.conference.list.ConferenceListViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

public final class UpcomingPastConferencesFragment extends SelritoBaseFragment {
    public static final Companion Companion = new Companion();
    public LoaderListBinding binding;
    /**
     * Fetched with get from this fragment's Koin scope on first read, not through a
     * ViewModelStore; SYNCHRONIZED runs the lookup at most once.
     */
    public final Lazy dependencyLazy$delegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new DependencyLazy(this));
    /**
     * Defaults to false, so without arguments the fragment shows past conferences.
     */
    public boolean isUpcoming;

    @Override
    public final void initContent() {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // The explicit false default matches the field, so a missing key and a missing bundle
            // both give the past tab.
            this.isUpcoming = arguments.getBoolean("IS_UPCOMING_TAB", false);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The binding is kept for onViewCreated; attachToRoot is false because the fragment
        // manager attaches the root.
        this.binding = (LoaderListBinding) DataBindingUtil.inflate(inflater,
                com.xomodigital.selrito.R.layout.fragment_upcoming_past_conferences, container, false);
        LoaderListBinding loaderListBinding = this.binding;
        if (loaderListBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            loaderListBinding = null;
        }
        return loaderListBinding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        LoaderListBinding loaderListBinding = this.binding;
        LoaderListBinding loaderListBinding2 = null;
        if (loaderListBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            loaderListBinding = null;
        }
        TextView subtitle = loaderListBinding.titleLabel;
        Context context = getContext();
        // Without a context the label stays empty; the same label becomes the click target at the
        // end of onViewCreated.
        subtitle.setText(context != null
                ? AppUtilsKt.getLocalizedString(context, com.xomodigital.selrito.R.string.check_all_conference) : null);
        LoaderListBinding loaderListBinding3 = this.binding;
        if (loaderListBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            loaderListBinding3 = null;
        }
        final RecyclerView list = loaderListBinding3.recycler;

        // Item spacing in pixels from resources, added before the layout manager and adapter are
        // set.
        list.addItemDecoration(
            new BottomSideSpacingDecoration(
                list.getResources().
                    getDimensionPixelSize(
                        com.xomodigital.selrito.R.dimen.exhibitor_specialist_recycler_item_spacing
                    )
            )
        );
        // The layout's app:layoutManager can't reach RecyclerView here (in-tree androidx.recyclerview.R attr numbers), so the list gets it in code.
        list.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(list.getContext()));
        // Items use the same ConferenceListAdapter type and true first argument as the
        // my-conferences list; taps go to a SearchResultClickListener built with this fragment and
        // the list.
        list.setAdapter(new ConferenceListAdapter(true, new SearchResultClickListener(this, list)));
        // One observer instance serves whichever query is chosen below and receives every list
        // that query emits.
        ConferenceListObserver conferenceListObserver = new ConferenceListObserver(this);
        // The flag picks both the empty-state title and the query: upcoming observes
        // getUpcomingRegisteredConferences, past observes getPastRegisteredConferences. Only one
        // query is observed, with the view lifecycle owner, so observation ends with the view.
        if (this.isUpcoming) {
            LoaderListBinding loaderListBinding4 = this.binding;
            if (loaderListBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                loaderListBinding4 = null;
            }
            TextView textView = loaderListBinding4.title;
            Context titleContext = list.getContext();
            // The title holds this tab's empty-state text, read through the list's context.
            textView.setText(titleContext != null
                    ? AppUtilsKt.getLocalizedString(titleContext, com.xomodigital.selrito.R.string.no_upcoming_conferences) : null);
            ((ConferenceListViewModel) this.dependencyLazy$delegate.getValue()).repository.database.conferenceDao()
                    .getUpcomingRegisteredConferences().observe(getViewLifecycleOwner(), conferenceListObserver);
        } else {
            LoaderListBinding loaderListBinding5 = this.binding;
            if (loaderListBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                loaderListBinding5 = null;
            }
            TextView textView2 = loaderListBinding5.title;
            Context titleContext = list.getContext();
            textView2.setText(titleContext != null
                    ? AppUtilsKt.getLocalizedString(titleContext, com.xomodigital.selrito.R.string.no_past_conference) : null);
            ((ConferenceListViewModel) this.dependencyLazy$delegate.getValue()).repository.database.conferenceDao()
                    .getPastRegisteredConferences().observe(getViewLifecycleOwner(), conferenceListObserver);
        }
        LoaderListBinding loaderListBinding6 = this.binding;
        if (loaderListBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            loaderListBinding2 = loaderListBinding6;
        }
        // The label set earlier acts as a button; its OpenConferenceListClickListener is built
        // with this fragment.
        loaderListBinding2.titleLabel.setOnClickListener(new OpenConferenceListClickListener(this));
    }

    @Override
    public final String getScreenName() {
        TrackingScreen trackingScreen;
        // Follows the same flag as the query: for example, isUpcoming true reports
        // SCREEN_WELCOME_UPCOMING_CONFERENCE_LIST.
        if (this.isUpcoming) {
            trackingScreen = TrackingScreen.SCREEN_WELCOME_UPCOMING_CONFERENCE_LIST;
        } else {
            trackingScreen = TrackingScreen.SCREEN_WELCOME_PAST_CONFERENCE_LIST;
        }
        return trackingScreen.getScreenName();
    }

    public static final class Companion {
    }

    /**
     * Resolves ConferenceListViewModel from the Koin scope of the component passed in, this
     * fragment, each time invoke runs; the lazy calls it only once.
     */
    public static final class DependencyLazy extends Lambda implements Function0 {
        public final ComponentCallbacks $callbacks;

        public DependencyLazy(ComponentCallbacks componentCallbacks) {
            super(0);
            this.$callbacks = componentCallbacks;
        }

        @Override
        public final Object invoke() {
            return AndroidKoinScopeExtKt.getKoinScope(this.$callbacks).get(Reflection.getOrCreateKotlinClass(ConferenceListViewModel.class), null, null);
        }
    }
}
