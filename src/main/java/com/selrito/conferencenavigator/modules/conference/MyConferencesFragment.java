/*
 * Shows the user's conferences in a RecyclerView with pull-to-refresh and an empty-state layout.
 * The constructor sets up two lazy dependencies: a ConferenceListViewModel kept in this fragment's
 * own ViewModelStore and built by a Koin factory, and a LoginViewModel fetched from the Koin
 * scope. onCreateView inflates the binding and sets the static texts, then onViewCreated wires
 * refresh, the list adapter and decoration, and observes the view model's conferences through
 * ConferencesObserver. User actions leave the fragment as EventBus AgendaEvents: code 109 with a
 * conference id on item tap, 102 from the check-all text, and 115 from the refresh callback.
 */
package com.selrito.conferencenavigator.modules.conference;

import android.content.ComponentCallbacks;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.os.Handler;
import android.os.Looper;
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
import app.ads.BottomSideSpacingDecoration;
import com.selrito.conferencenavigator.datamodels.ConferenceApiResponse;
import network.shared.AgendaEvent;
import org.greenrobot.eventbus.EventBus;
import app.login.viewmodel.LoginViewModel;
import app.feedback.ui.ConferenceListAdapter;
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

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.factory.KoinViewModelFactory;
import org.koin.core.scope.Scope;

public final class MyConferencesFragment extends SelritoBaseFragment {
    public static final Companion Companion = new Companion();
    public AbstractConferencesBinding binding;
    /**
     * Resolved on the first getValue call, made in onViewCreated; later calls return the same
     * instance held in the fragment's ViewModelStore.
     */
    public final Lazy viewModel$delegate;
    public final Lazy loginViewModel$delegate;

    public MyConferencesFragment() {
        // OwnerProducer returns this fragment, so the store and factory below both use the
        // fragment as owner and the view model lives as long as this fragment, not its activity.
        final Function0 ownerProducer = new OwnerProducer(this);
        // The Koin scope is captured here in the constructor and reused by the factory whenever
        // the view model is first created.
        final Scope scope = AndroidKoinScopeExtKt.getKoinScope(this);
        final Function0 viewModelFactoryProducer = new ViewModelFactoryProducer(ownerProducer, scope);
        this.viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ConferenceListViewModel.class), new ViewModelStoreProducer(ownerProducer),
                (Function0<androidx.lifecycle.viewmodel.CreationExtras>) this::getDefaultViewModelCreationExtras, viewModelFactoryProducer);
        // SYNCHRONIZED means the DependencyLazy lookup runs at most once even if several threads
        // read the value together.
        this.loginViewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new DependencyLazy(this));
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
        SwipeRefreshLayout swipeRefreshLayout = abstractConferencesBinding.swipeRefresh;
        Intrinsics.checkNotNullExpressionValue(swipeRefreshLayout, "swipeRefreshLayout");
        // The callback stops the spinner and posts code 115 with a zero id; when it is called and
        // how "Conferences.json" is used are decided by setupSwipeRefresh in the base class.
        setupSwipeRefresh(swipeRefreshLayout, "Conferences.json",
                () -> {
                    this.binding.swipeRefresh.setRefreshing(false);
                    EventBus.getDefault().post(new AgendaEvent(115, "Swipe refresh conferences", 0L, null, null, 60));
                    return kotlin.Unit.INSTANCE;
                });
        RecyclerView recyclerView = abstractConferencesBinding.recyclerView;
        // The layout's app:layoutManager can't reach RecyclerView here (the in-tree androidx.recyclerview.R
        // keeps the original attr numbers, which aapt's do not match), so the list gets it in code.
        recyclerView.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(recyclerView.getContext()));
        // The spacing is read from resources in pixels for the device density and passed to the
        // bottom-side decoration below.
        int dimensionPixelSize = recyclerView.getResources().getDimensionPixelSize(com.xomodigital.selrito.R.dimen.conferences_decoration_height);
        // The adapter starts without items; ConferencesObserver fills it through submitList once
        // the view model emits a non-empty list.
        recyclerView.setAdapter(new ConferenceListAdapter(true, conference -> {
            // Archived conferences are not opened.
            if (!conference.getArchive()) {
                // The tapped conference's id is carried as the event's third argument; what
                // happens with code 109 is up to its subscribers.
                EventBus.getDefault().post(new AgendaEvent(109, "Move To All Conference", conference.getId(), null, null, 56));
            }
            return kotlin.Unit.INSTANCE;
        }));
        // After the decoration, the view model's conferences are observed with the view lifecycle
        // owner, so updates stop when the view is destroyed and start again for a new view.
        recyclerView.addItemDecoration(new BottomSideSpacingDecoration(dimensionPixelSize));
        ((ConferenceListViewModel) this.viewModel$delegate.getValue()).conferences.observe(getViewLifecycleOwner(), new FunctionObserver(new ConferencesObserver(this)));
        AbstractConferencesBinding abstractConferencesBinding2 = this.binding;
        if (abstractConferencesBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            abstractConferencesBinding2 = null;
        }
        // Code 102 is received only by a started ConferenceListFragment, which is registered with
        // EventBus just between onStart and onStop.
        abstractConferencesBinding2.checkAllText.setOnClickListener(v ->
                // Code 102 switches the conference list to its all-conferences tab.
                EventBus.getDefault().post(new AgendaEvent(102, "Move To Full conferences", 0L, null, null, 60)));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The binding is kept in a field because onViewCreated and ConferencesObserver read its
        // views later; attachToRoot is false since the fragment manager adds the root.
        this.binding = (AbstractConferencesBinding) DataBindingUtil.inflate(inflater,
                com.xomodigital.selrito.R.layout.fragment_my_conferences, container, false);
        AbstractConferencesBinding abstractConferencesBinding = this.binding;
        if (abstractConferencesBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            abstractConferencesBinding = null;
        }
        TextView emptyText = abstractConferencesBinding.staticText;
        Context context = getContext();
        // Without a context the text is set to null, which leaves the TextView empty instead of
        // failing.
        emptyText.setText(context != null
                ? AppUtilsKt.getLocalizedString(context, com.xomodigital.selrito.R.string.no_registered_conferences) : null);
        AbstractConferencesBinding abstractConferencesBinding2 = this.binding;
        if (abstractConferencesBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            abstractConferencesBinding2 = null;
        }
        TextView checkAllText = abstractConferencesBinding2.checkAllText;
        Context checkAllContext = getContext();
        checkAllText.setText(checkAllContext != null
                ? AppUtilsKt.getLocalizedString(checkAllContext, com.xomodigital.selrito.R.string.check_all_conference) : null);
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
        if (activity != null) {
            // Screen tracking runs on every resume and is skipped when no activity is attached.
            AnalyticsHelper.trackScreen(activity, TrackingScreen.SCREEN_MY_CONFERENCE_LIST.getScreenName());
        }
    }

    @Override
    public final String getScreenName() {
        return TrackingScreen.SCREEN_MY_CONFERENCES_LIST.getScreenName();
    }

    public static final class Companion {
    }

    /**
     * Looks up LoginViewModel in the Koin scope of the given component, here the fragment itself,
     * when the lazy is first read.
     */
    public static final class DependencyLazy extends Lambda implements Function0 {
        public final ComponentCallbacks $callbacks;

        public DependencyLazy(ComponentCallbacks componentCallbacks) {
            super(0);
            this.$callbacks = componentCallbacks;
        }

        @Override
        public final Object invoke() {
            return AndroidKoinScopeExtKt.getKoinScope(this.$callbacks).get(Reflection.getOrCreateKotlinClass(LoginViewModel.class), null, null);
        }
    }

    /**
     * Adapts a Kotlin Function1 to a LiveData Observer: onChanged forwards each emitted value to
     * the wrapped function.
     */
    public static final class FunctionObserver implements Observer, FunctionAdapter {
        public final Function1 function;

        public FunctionObserver(Function1 function) {
            this.function = function;
        }

        /**
         * Two adapters are equal when they wrap equal functions, and hashCode follows the same
         * function, so a second wrapper of one function matches the first in hash-based
         * collections.
         */
        @Override
        public final boolean equals(Object obj) {
            boolean equal;
            if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                equal = Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
            } else {
                equal = false;
            }
            return equal;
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

    /**
     * Shows the conferences, or the empty message, once the list arrives.
     */
    public static final class ConferencesObserver extends Lambda implements Function1 {
        public final MyConferencesFragment fragment;

        public ConferencesObserver(MyConferencesFragment fragment) {
            super(1);
            this.fragment = fragment;
        }

        /**
         * The value must be a non-null List, and the spinner stops in both branches. Example: an
         * empty list hides the loader and the list and shows noConferencesLayout; a list of three
         * goes to the adapter, the list shows and the other two views hide.
         */
        @Override
        public final Object invoke(Object value) {
            java.util.List conferences = (java.util.List) value;
            fragment.binding.swipeRefresh.setRefreshing(false);
            if (!conferences.isEmpty()) {
                ((ConferenceListAdapter) fragment.binding.recyclerView.getAdapter()).submitList(conferences);
                fragment.binding.recyclerView.setVisibility(View.VISIBLE);
                fragment.binding.loader.setVisibility(View.GONE);
                fragment.binding.noConferencesLayout.setVisibility(View.GONE);
            } else {
                fragment.binding.loader.setVisibility(View.GONE);
                fragment.binding.recyclerView.setVisibility(View.GONE);
                fragment.binding.noConferencesLayout.setVisibility(View.VISIBLE);
            }
            // The posted runnable runs 400 ms later on the main thread and reads fragment.binding
            // at that time; after every emission, empty ones included, it scrolls the list to its
            // first item and fully expands the app bar.
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                RecyclerView.LayoutManager layoutManager = fragment.binding.recyclerView.getLayoutManager();
                if (layoutManager != null) {
                    layoutManager.scrollToPosition(0);
                }
                fragment.binding.appBar.setExpanded(true);
            }, 400L);
            return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * Supplies the fragment as the ViewModelStoreOwner for the view model lazy.
     */
    public static final class OwnerProducer extends Lambda<Fragment> implements Function0<Fragment> {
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

    /**
     * Builds a KoinViewModelFactory for ConferenceListViewModel from the captured scope; the view
     * model lazy invokes it when the model is first created.
     */
    public static final class ViewModelFactoryProducer extends Lambda implements Function0 {
        public final Function0 $ownerProducer;
        public final Scope $scope;

        public ViewModelFactoryProducer(Function0 ownerProducer, Scope scope) {
            super(0);
            this.$ownerProducer = ownerProducer;
            this.$scope = scope;
        }

        @Override
        public final Object invoke() {
            ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) $ownerProducer.invoke();
            return new KoinViewModelFactory(Reflection.getOrCreateKotlinClass(ConferenceListViewModel.class), $scope, null, null);
        }
    }

    /**
     * Returns the owner's ViewModelStore, here the fragment's own, where the created view model is
     * kept and reused.
     */
    public static final class ViewModelStoreProducer extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
        public final Function0 $ownerProducer;

        public ViewModelStoreProducer(Function0 function0) {
            super(0);
            this.$ownerProducer = function0;
        }

        @Override
        public final ViewModelStore invoke() {
            ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.$ownerProducer.invoke()).getViewModelStore();
            Intrinsics.checkNotNullExpressionValue(viewModelStore, "ownerProducer().viewModelStore");
            return viewModelStore;
        }
    }
}
