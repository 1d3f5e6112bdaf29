package com.selrito.conferencenavigator.modules.conference;

import android.content.ComponentCallbacks;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.common.AnalyticsHelper;
import app.common.TrackingScreen;
import app.base.SelritoBaseFragment;
import app.binding.AbstractConferencesBinding;
import app.attendee.callbacks.FilterOrRefreshAction;
import app.ads.BottomSideSpacingDecoration;
import app.conference.db.MultiCaseFunction;
import app.conference.db.ObserverDispatcher;
import app.login.viewmodel.LoginViewModel;
import app.feedback.ui.ConferenceListAdapter;
import app.feedback.ui.MoveToFullClickListener;
import app.util2.AppUtilsKt;
import app.conference.list.ConferenceListViewModel;

import kotlin.Function;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import x4.h_2;

/**
 * Lists the user's registered conferences, with pull to refresh and a link to the full conference
 * list.
 */
public final class MyConferencesFragment extends SelritoBaseFragment {
    public static final Companion Companion = new Companion();
    public AbstractConferencesBinding binding;
    public final Lazy viewModel$delegate;
    public final Lazy loginViewModel$delegate;

    public MyConferencesFragment() {
        // The owner is this fragment itself, so ConferenceListViewModel lives in this fragment's
        // ViewModelStore and is shared by nothing outside it.
        final Function0 ownerProducer = new OwnerProducer(this);
        final jt.a_2 scope = h_2.c(this);
        final Function0 viewModelFactoryProducer = new ViewModelFactoryProducer(ownerProducer, scope);
        this.viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ConferenceListViewModel.class), new ViewModelStoreProducer(ownerProducer),
                viewModelFactoryProducer);
        // Created on first getValue only.
        this.loginViewModel$delegate = LazyKt.a(LazyThreadSafetyMode.SYNCHRONIZED, new DependencyLazy(this));
    }

    @Override
    public final void initContent() {
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        AbstractConferencesBinding abstractConferencesBinding = this.binding;
        if (abstractConferencesBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            abstractConferencesBinding = null;
        }
        SwipeRefreshLayout swipeRefreshLayout = abstractConferencesBinding.swipeRefreshLayout;
        Intrinsics.checkNotNullExpressionValue(swipeRefreshLayout, "swipeRefreshLayout");
        setupSwipeRefresh(swipeRefreshLayout, "Conferences.json",
                new FilterOrRefreshAction(this, 1));
        // recyclerView comes from the binding inflated in onCreateView, so a recreated view gets a
        // fresh list and the decoration below is not added twice.
        RecyclerView recyclerView = abstractConferencesBinding.recyclerView;
        // Pixel spacing below each item, read from a dimension resource so it scales with screen
        // density.
        int dimensionPixelSize = recyclerView.getResources().getDimensionPixelSize(com.xomodigital.selrito.R.dimen.conferences_decoration_height);
        recyclerView.setAdapter(new ConferenceListAdapter(true, new MultiCaseFunction(this, 2)));
        recyclerView.addItemDecoration(new BottomSideSpacingDecoration(dimensionPixelSize));
        ((ConferenceListViewModel) this.viewModel$delegate.getValue()).conferences.observe(getViewLifecycleOwner(), new FunctionObserver(new ObserverDispatcher(this, 2)));
        AbstractConferencesBinding abstractConferencesBinding2 = this.binding;
        if (abstractConferencesBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            abstractConferencesBinding2 = null;
        }
        abstractConferencesBinding2.checkAllText.setOnClickListener(MoveToFullClickListener.instance);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // A new binding for every view creation; onViewCreated must run after this so binding is
        // set.
        this.binding = (AbstractConferencesBinding) DataBindingUtil.inflate(inflater,
                com.xomodigital.selrito.R.layout.fragment_my_conferences, container, false);
        AbstractConferencesBinding abstractConferencesBinding = this.binding;
        if (abstractConferencesBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            abstractConferencesBinding = null;
        }
        TextView emptyText = abstractConferencesBinding.emptyText;
        Context context = getContext();
        // With no context the text is set to null, and the view shows nothing.
        emptyText.setText(context != null
                ? AppUtilsKt.getLocalizedString(context, com.xomodigital.selrito.R.string.no_registered_conferences) : null);
        AbstractConferencesBinding abstractConferencesBinding2 = this.binding;
        if (abstractConferencesBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            abstractConferencesBinding2 = null;
        }
        TextView checkAllText = abstractConferencesBinding2.checkAllText;
        Context context2 = getContext();
        checkAllText.setText(context2 != null
                ? AppUtilsKt.getLocalizedString(context2, com.xomodigital.selrito.R.string.check_all_conference) : null);
        AbstractConferencesBinding abstractConferencesBinding3 = this.binding;
        if (abstractConferencesBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            abstractConferencesBinding3 = null;
        }
        return abstractConferencesBinding3.getRoot();
    }

    @Override
    public final void onResume() {
        super.onResume();
        FragmentActivity activity = getActivity();
        // Tracking is skipped when the fragment is not attached to an activity.
        if (activity != null) {
            AnalyticsHelper.trackScreenView(activity, TrackingScreen.SCREEN_MY_CONFERENCE_LIST.getScreenName());
        }
    }

    @Override
    public final String getScreenName2() {
        return TrackingScreen.SCREEN_MY_CONFERENCES_LIST.getScreenName();
    }

    public static final class Companion {
    }

    public static final class DependencyLazy extends Lambda implements Function0 {
        public final ComponentCallbacks $callbacks;

        public DependencyLazy(ComponentCallbacks componentCallbacks) {
            super(0);
            this.$callbacks = componentCallbacks;
        }

        @Override
        public final Object invoke() {
            return h_2.c(this.$callbacks).a(Reflection.getOrCreateKotlinClass(LoginViewModel.class), null, null);
        }
    }

    /**
     * Adapts a function to a LiveData Observer. function must be non-null: hashCode and equals
     * read it.
     */
    public static final class FunctionObserver implements Observer, FunctionAdapter {
        public final Function1 function;

        public FunctionObserver(Function1 function) {
            this.function = function;
        }

        /**
         * Equality follows the wrapped function, so two wrappers around one function count as the
         * same observer, and they also hash alike.
         */
        @Override
        public final boolean equals(Object obj) {
            boolean a10;
            if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                a10 = Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
            } else {
                a10 = false;
            }
            return a10;
        }

        @Override
        public final Function<?> getFunctionDelegate() {
            return this.function;
        }

        @Override
        public final int hashCode() {
            return getFunctionDelegate().hashCode();
        }

        @Override
        public final void onChanged(Object obj) {
            this.function.invoke(obj);
        }
    }

    public static final class OwnerProducer extends Lambda implements Function0<Fragment> {
        public final Fragment $this_activityViewModel;

        public OwnerProducer(Fragment fragment) {
            super(0);
            this.$this_activityViewModel = fragment;
        }

        @Override
        public final Fragment invoke() {
            return this.$this_activityViewModel;
        }
    }

    public static final class ViewModelFactoryProducer extends Lambda implements Function0 {
        public final Function0 $ownerProducer;
        public final jt.a_2 $scope;

        public ViewModelFactoryProducer(Function0 ownerProducer, jt.a_2 scope) {
            super(0);
            this.$ownerProducer = ownerProducer;
            this.$scope = scope;
        }

        @Override
        public final Object invoke() {
            // The owner produced here is a Fragment, which implements ViewModelStoreOwner, so the
            // cast holds.
            ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) $ownerProducer.invoke();
            return j9.b_2.c(
                    viewModelStoreOwner, Reflection.getOrCreateKotlinClass(ConferenceListViewModel.class), null, null, $scope);
        }
    }

    public static final class ViewModelStoreProducer extends Lambda implements Function0<ViewModelStore> {
        public final Function0 $ownerProducer;

        public ViewModelStoreProducer(Function0 function0) {
            super(0);
            this.$ownerProducer = function0;
        }

        @Override
        public final ViewModelStore invoke() {
            // The store is read from the owner on each call, not cached.
            ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.$ownerProducer.invoke()).getViewModelStore();
            Intrinsics.checkNotNullExpressionValue(viewModelStore, "ownerProducer().viewModelStore");
            return viewModelStore;
        }
    }
}
