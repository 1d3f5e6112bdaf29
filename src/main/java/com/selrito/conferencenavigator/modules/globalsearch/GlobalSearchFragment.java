/*
 * Runs the global search inside the host activity: onCreate copies the conference id, code, search
 * term, any prefetched results and the native-search flag from the arguments, and starts observing
 * the search view model's busy state. onCreateView inflates the layout and fills the header and
 * "view all" labels with localized strings. Once the view exists and the term is not blank,
 * onViewCreated launches searchCoroutine with the term and results, and onDestroyView cancels that
 * job. The search view model is resolved lazily in the host activity's ViewModelStore, so it
 * outlives this fragment; the profile and agenda view models come lazily from the Koin scope.
 * openSearchList forwards a chosen list type to the listener that the activity sets.
 */
package com.selrito.conferencenavigator.modules.globalsearch;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LiveData;

import agenda.AgendaViewModel;

import app.common.TrackingScreen;

import app.base.SelritoBaseFragment;

import app.binding.GlobalSearchBinding;

import app.chat.BindingUpdater;

import com.selrito.conferencenavigator.datamodels.AppointmentEntity;
import com.selrito.conferencenavigator.datamodels.search.SearchResponse;
import com.xomodigital.selrito.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.internal.MainDispatcherLoader;

import app.profile.ProfileViewModel;

import app.search.callbacks.AgendaObserver;
import app.search.callbacks.SearchCoroutineKt;
import app.search.callbacks.SearchResultsViewModel;

import app.util2.AppUtilsKt;

public final class GlobalSearchFragment extends SelritoBaseFragment {
    public static final Companion Companion = new Companion();

    /**
     * Inflated in onCreateView; null before the first view is created.
     */
    public GlobalSearchBinding binding;

    public AgendaObserver searchCache;

    public LiveData<List<AppointmentEntity>> appointments;

    public ArrayList<SearchResponse.SearchApiResponse> searchResults;

    public ListTypeListener listener;
    public boolean loaded;

    /**
     * Holds the running search so that a new view or onDestroyView can cancel it.
     */
    private kotlinx.coroutines.Job searchJob;

    private final Lazy viewModel;
    /**
     * Overwritten in onCreate from the arguments; getBoolean gives false there when the key is
     * absent.
     */
    public boolean nativeSearch = true;

    public String searchTerm = "";

    private final Lazy profileViewModel;

    private final Lazy agendaViewModel;

    public GlobalSearchFragment() {
        RequireActivityProvider requireActivityProvider = new RequireActivityProvider(this);
        org.koin.core.scope.Scope scope = org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(this);
        ViewModelCreator viewModelCreator = new ViewModelCreator(requireActivityProvider, scope);
        // NONE skips locking; the first getValue runs ViewModelCreator, which calls
        // requireActivity, so getViewModel must not be called before the fragment is attached
        // (onCreate is the earliest call here).
        this.viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, viewModelCreator);
        LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.SYNCHRONIZED;
        // SYNCHRONIZED makes one resolution win even if two threads read the value first at the
        // same time.
        this.profileViewModel = LazyKt.lazy(lazyThreadSafetyMode, new ProfileViewModelProvider(this));
        this.agendaViewModel = LazyKt.lazy(lazyThreadSafetyMode, new AgendaViewModelProvider(this));
        this.searchTerm = "";
        this.nativeSearch = true;
    }

    /**
     * Reads the same lazy as getProfileViewModel; whichever is called first resolves the instance.
     */
    public static final ProfileViewModel access$getProfileViewModel(GlobalSearchFragment fragment) {
        return (ProfileViewModel) fragment.profileViewModel.getValue();
    }

    public final ProfileViewModel getProfileViewModel() {
        return (ProfileViewModel) this.profileViewModel.getValue();
    }

    @Override
    public final String getScreenName() {
        return TrackingScreen.SCREEN_GLOBAL_SEARCH.getScreenName();
    }

    @Override
    @SuppressLint("SetTextI18n")
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments every field keeps its default; the empty term then makes onViewCreated
        // launch no search.
        Bundle arguments = getArguments();
        if (arguments != null) {
            // A missing key gives 0 here, not the -1 the activity uses as its sentinel.
            this.conferenceId = arguments.getLong("CONFERENCE_ID");
            String string = arguments.getString("CONFERENCE_CODE");
            if (string == null) {
                string = "";
            }
            this.conferenceCode = string;
            String string2 = arguments.getString("SEARCH_TERM");
            if (string2 == null) {
                string2 = "";
            }
            this.searchTerm = string2;
            if (Build.VERSION.SDK_INT >= 33) {
                this.searchResults = arguments.getParcelableArrayList("SEARCH_LIST", SearchResponse.SearchApiResponse.class);
            } else {
                this.searchResults = arguments.getParcelableArrayList("SEARCH_LIST");
            }
            this.nativeSearch = arguments.getBoolean("NATIVE_SEARCH");
        }
        // The fragment is the lifecycle owner, so updates arrive only while it is at least
        // started, and the observer is removed when it is destroyed.
        LiveData busyState = getViewModel().busyState;
        busyState.observe(this, new ObserverAdapter(new BindingUpdater(this, 1)));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager inserts the returned root into the
        // container itself.
        GlobalSearchBinding inflate = (GlobalSearchBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_global_search, container, false);
        this.binding = inflate;
        TextView textView = inflate.txtWithTerm;
        Context context = getContext();
        // With no context the label gets null text and shows nothing.
        textView.setText(context != null ? AppUtilsKt.getLocalizedString(context, R.string.with_the_term) : null);
        TextView textView2 = this.binding.txtViewAllSessions;
        Context context2 = getContext();
        textView2.setText(context2 != null ? AppUtilsKt.getLocalizedString(context2, R.string.view_all) : null);
        TextView textView3 = this.binding.txtViewAllAttendees;
        Context context3 = getContext();
        textView3.setText(context3 != null ? AppUtilsKt.getLocalizedString(context3, R.string.view_all) : null);
        TextView textView4 = this.binding.txtViewAllBravano;
        Context context4 = getContext();
        textView4.setText(context4 != null ? AppUtilsKt.getLocalizedString(context4, R.string.view_all) : null);
        TextView textView5 = this.binding.txtViewAllSpeakers;
        Context context5 = getContext();
        textView5.setText(context5 != null ? AppUtilsKt.getLocalizedString(context5, R.string.view_all) : null);
        View root = this.binding.getRoot();
        return root;
    }

    /**
     * Does nothing when no listener is set, so a list is opened only when the hosting activity has
     * set one.
     */
    public final void openSearchList(GlobalSearchListFragment.Companion.ListType listType) {
        ListTypeListener listTypeListener = this.listener;
        if (listTypeListener != null) {
            listTypeListener.onListTypeSelected(listType);
        }
    }

    public final SearchResultsViewModel getViewModel() {
        return (SearchResultsViewModel) this.viewModel.getValue();
    }

    public final AgendaViewModel getAgendaViewModel() {
        return (AgendaViewModel) this.agendaViewModel.getValue();
    }

    @Override
    public final void initContent() {
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A blank term, for example "  ", starts no search and leaves the layout as inflated.
        if (StringsKt.isBlank(this.searchTerm)) {
            return;
        }
        // The term and results are copied into locals so the coroutine gets the values current at
        // launch time.
        String searchTerm = this.searchTerm;
        ArrayList<SearchResponse.SearchApiResponse> searchResults = this.searchResults;
        kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getDefault();
        // The coroutine runs on the main dispatcher in a new scope not tied to the fragment
        // lifecycle. It is cancelled in onDestroyView.
        if (this.searchJob != null) {
            // A job left from an earlier view is cancelled so that only one search runs for the
            // current view.
            this.searchJob.cancel((java.util.concurrent.CancellationException) null);
        }
        // CoroutineStart.DEFAULT schedules the body on the main dispatcher right away; the
        // returned Job is what onDestroyView cancels.
        this.searchJob = kotlinx.coroutines.BuildersKt.launch(CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getMain()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> SearchCoroutineKt.searchCoroutine(this, searchTerm, searchResults, continuation));
    }

    @Override
    public void onDestroyView() {
        // The field is cleared so that a recreated view starts with no stale job.
        if (this.searchJob != null) {
            this.searchJob.cancel((java.util.concurrent.CancellationException) null);
            this.searchJob = null;
        }
        super.onDestroyView();
    }

    public static final class Companion {
    }

    /**
     * Implemented by the hosting activity; it receives the list type chosen through
     * openSearchList.
     */
    public interface ListTypeListener {
        void onListTypeSelected(GlobalSearchListFragment.Companion.ListType listType);
    }
}
