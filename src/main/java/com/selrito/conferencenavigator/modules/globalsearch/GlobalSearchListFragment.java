/*
 * Shows one category of global search results, chosen by the LIST_TYPE argument, as a counted
 * title over a RecyclerView. The constructor prepares two view models that are resolved lazily and
 * held in the host activity's ViewModelStore. The search results model supplies the ids and lists
 * for every category, and the agenda model only turns session ids into sessions. onCreate reads
 * the arguments, onCreateView inflates the binding, and onViewCreated picks a branch by listType,
 * writes the count into titleText and fits the list with a layout manager, spacing and adapter.
 * Only the agenda branch loads data asynchronously through LiveData, while the others copy the
 * current view model lists.
 */
package com.selrito.conferencenavigator.modules.globalsearch;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.agenda.ActionDispatcher;
import agenda.detail.AttendeeListAdapter;
import agenda.detail.ExhibitorListAdapter;
import agenda.detail.SpecialistAdapter;
import agenda.AgendaViewModel;
import app.base.SelritoBaseFragment;
import com.xomodigital.selrito.R;
import app.binding.RecyclerTextBinding;
import app.ads.BottomSideSpacingDecoration;
import app.ads.SpacingItemDecoration;
import app.search.callbacks.ExhibitorAgendaLambda;
import app.search.callbacks.MultiActionLambda;
import app.search.callbacks.MultiCallback;
import app.search.callbacks.SearchResultsViewModel;
import app.util2.AppUtilsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

/**
 * A fragment representing a list for global search results.
 */
public final class GlobalSearchListFragment extends SelritoBaseFragment {
    public static final Companion companion = new Companion();
    /**
     * Set in onCreateView and read in onViewCreated; while it is null, every access throws
     * UninitializedPropertyAccessException naming binding.
     */
    public RecyclerTextBinding binding;
    /**
     * Resolved on the first getSearchViewModel call rather than at construction, because the
     * activity it is stored in is only available once the fragment is attached.
     */
    private final kotlin.Lazy searchViewModel;
    private final kotlin.Lazy sessionViewModel;
    /**
     * Matches a ListType code; -1 matches none, so without a LIST_TYPE argument onViewCreated only
     * runs its superclass step.
     */
    public int listType = -1;

    public GlobalSearchListFragment() {
        ActivityProvider activityProvider = new ActivityProvider(this);
        // The fragment's Koin scope is handed to each factory, which passes it to Koin when
        // resolving the view model.
        org.koin.core.scope.Scope searchScope = org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(this);
        SearchViewModelFactory searchViewModelFactory = new SearchViewModelFactory(activityProvider, searchScope);
        // LazyThreadSafetyMode.NONE does no locking, so both lazy values must be read from one
        // thread, here the thread running the lifecycle callbacks.
        searchViewModel = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, searchViewModelFactory);
        ActivityProviderForSessions activityProviderForSessions = new ActivityProviderForSessions(this);
        org.koin.core.scope.Scope sessionScope = org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(this);
        SessionViewModelFactory sessionViewModelFactory = new SessionViewModelFactory(activityProviderForSessions, sessionScope);
        sessionViewModel = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, sessionViewModelFactory);
    }

    /**
     * @param bundle If the fragment is being re-created from a previous saved state, this is
     * the state
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // Arguments are optional; with none, conferenceId, conferenceCode and listType keep their
        // current values.
        Bundle arguments = super.getArguments();
        if (arguments != null) {
            // conferenceId and conferenceCode are inherited fields; getLong yields 0 when
            // CONFERENCE_ID is absent.
            conferenceId = arguments.getLong("CONFERENCE_ID");
            String string = arguments.getString("CONFERENCE_CODE");
            // A missing code is stored as an empty string, so this method never stores null.
            if (string == null) {
                string = "";
            }
            conferenceCode = string;
            listType = arguments.getInt("LIST_TYPE", -1);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");

        // attachToRoot is false because the fragment framework attaches the returned root itself,
        // and attaching it here as well would make that fail.
        RecyclerTextBinding recyclerTextBinding = (RecyclerTextBinding) DataBindingUtil.inflate(layoutInflater, R.layout.fragment_global_search_list, viewGroup, false);
        binding = recyclerTextBinding;
        if (recyclerTextBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View root = recyclerTextBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");

        return root;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);

        // Only one branch runs, the one whose code equals listType. onViewCreated runs each time
        // the view is recreated, so each run configures a freshly inflated RecyclerView.
        if (listType == Companion.ListType.LIST_TYPE_AGENDA.getType()) {
            // Handle the Agenda List related operations
            RecyclerTextBinding viewBinding = binding;
            if (viewBinding != null) {
                TextView textView = viewBinding.titleText;
                StringBuilder sb = new StringBuilder();
                SearchResultsViewModel searchResultsViewModel = getSearchViewModel();

                // The count is taken before the sessions load; for example, 2 favourite ids and 5
                // session ids give a title starting with "7 ".
                int totalResultSize = searchResultsViewModel.sessionIds.size() +
                        searchResultsViewModel.favouriteIds.size();

                sb.append(totalResultSize).append(' ');
                Context context = super.getContext();
                sb.append(context != null ? context.getString(R.string.sessions) : null);
                textView.setText(sb.toString());
                // Favourite ids go in first, so they lead the id list handed to getSessionsByIds;
                // an id present in both lists appears twice.
                ArrayList<Long> data = new ArrayList<>();
                data.addAll(getSearchViewModel().favouriteIds);
                data.addAll(getSearchViewModel().sessionIds);
                LiveData liveData = getSessionViewModel().getSessionsByIds(data);
                // Observing with the view lifecycle owner stops updates when the view is
                // destroyed, so a recreated view registers a new observer without the old one
                // still receiving values.
                liveData.observe(getViewLifecycleOwner(), new LiveDataObserver(new MultiCallback(this, 0)));

            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else if (listType == Companion.ListType.LIST_TYPE_ATTENDEE.getType()) {
            // Handle the Attendee List related operations
            RecyclerTextBinding viewBinding = binding;
            if (viewBinding != null) {
                TextView textView = viewBinding.titleText;
                StringBuilder sb = new StringBuilder();
                sb.append(getSearchViewModel().attendees.size()).append(' ');
                Context context = super.getContext();
                sb.append(context != null ? AppUtilsKt.getLocalizedString(context, R.string.attendees) : null);
                textView.setText(sb.toString());
                // Attendees are laid out in two columns.
                GridLayoutManager gridLayoutManager = new GridLayoutManager(super.getContext(), 2);
                RecyclerTextBinding listBinding = binding;
                if (listBinding != null) {
                    listBinding.recyclerView.setLayoutManager(gridLayoutManager);
                    // The attendee, exhibitor and speaker lists all use this same spacing
                    // dimension.
                    int dimensionPixelSize = super.getResources().getDimensionPixelSize(
                            R.dimen.exhibitor_specialist_recycler_item_spacing);
                    listBinding = binding;
                    if (listBinding != null) {
                        // Adding the decoration once per onViewCreated suffices, because each view
                        // creation yields a new RecyclerView with no decorations yet.
                        listBinding.recyclerView.addItemDecoration(new SpacingItemDecoration(dimensionPixelSize, 0));
                        listBinding = binding;
                        if (listBinding != null) {
                            // The attendees are copied, so later changes to the view model list do
                            // not reach this adapter.
                            listBinding.recyclerView.setAdapter(new AttendeeListAdapter(new ArrayList(getSearchViewModel().attendees), new ActionDispatcher(this, 1)));
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else if (listType == Companion.ListType.LIST_TYPE_EXHIBITOR.getType()) {
            // Handle the Exhibitor List related operations
            RecyclerTextBinding viewBinding = binding;
            if (viewBinding != null) {
                TextView textView = viewBinding.titleText;
                StringBuilder sb = new StringBuilder();
                // The exhibitor title counts the bravano list and labels it with the bravano
                // string.
                sb.append(getSearchViewModel().bravano.size()).append(' ');
                Context context = super.getContext();
                sb.append(context != null ? AppUtilsKt.getLocalizedString(context, R.string.bravano) : null);
                textView.setText(sb.toString());
                RecyclerTextBinding listBinding = binding;
                if (listBinding != null) {
                    // Bravano are shown in a single column, with spacing only below each item.
                    listBinding.recyclerView.setLayoutManager(new LinearLayoutManager(super.getContext()));
                    int dimensionPixelSize = super.getResources().getDimensionPixelSize(
                            R.dimen.exhibitor_specialist_recycler_item_spacing);
                    listBinding = binding;
                    if (listBinding != null) {
                        listBinding.recyclerView.addItemDecoration(new BottomSideSpacingDecoration(dimensionPixelSize));
                        listBinding = binding;
                        if (listBinding != null) {
                            // The copied list means the adapter shows the bravano as they were
                            // when the view was created.
                            listBinding.recyclerView.setAdapter(new ExhibitorListAdapter(new
                                    ArrayList(getSearchViewModel().bravano), ExhibitorListAdapter.ExhibitorViewType.EXHIBITOR, new ExhibitorAgendaLambda(this, 0)));
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else if (listType == Companion.ListType.LIST_TYPE_SPEAKER.getType()) {
            // Handle the Speaker List related operations
            RecyclerTextBinding viewBinding = binding;
            if (viewBinding != null) {
                TextView textView = viewBinding.titleText;
                StringBuilder sb = new StringBuilder();
                // The speaker title counts the specialists list.
                sb.append(getSearchViewModel().specialists.size()).append(' ');
                Context context = super.getContext();
                sb.append(context != null ? AppUtilsKt.getLocalizedString(context, R.string.speakers) : null);
                textView.setText(sb.toString());
                // Speakers also use a two-column grid.
                GridLayoutManager gridLayoutManager = new GridLayoutManager(super.getContext(), 2);
                RecyclerTextBinding listBinding = binding;
                if (listBinding != null) {
                    listBinding.recyclerView.setLayoutManager(gridLayoutManager);
                    int dimensionPixelSize = super.getResources().getDimensionPixelSize(R.dimen.exhibitor_specialist_recycler_item_spacing);
                    listBinding = binding;
                    if (listBinding != null) {
                        listBinding.recyclerView.addItemDecoration(new SpacingItemDecoration(dimensionPixelSize, 0));
                        listBinding = binding;
                        if (listBinding != null) {
                            // The copied specialists list fixes the shown speakers at the moment
                            // the view is created.
                            listBinding.recyclerView.setAdapter(new SpecialistAdapter(new ArrayList(getSearchViewModel().specialists),
                                    false, new MultiActionLambda(this, 0)));
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }

    @Override
    public final void initContent() { }

    @Override
    public final String getScreenName() {
        return "";
    }

    /**
     * Casts the lazily resolved value; the first call to either getter runs its factory, which
     * needs the fragment attached to an activity.
     */
    public final AgendaViewModel getSessionViewModel() {
        return (AgendaViewModel)sessionViewModel.getValue();
    }

    /**
     * Gets SearchViewModel instance to perform operations on
     * SearchResultsViewModel
     * @return SearchResultsViewModel
     */
    public final SearchResultsViewModel getSearchViewModel() {
        // Every call after the first returns the same resolved instance.
        return (SearchResultsViewModel)searchViewModel.getValue();
    }

    /**
     * Companion object for companion methods
     */
    public static final class Companion {

        /**
         * Enum class for defining the list types shown by this fragment
         */
        public enum ListType {
            /**
             * Codes 0 to 3 are the values the LIST_TYPE argument must hold to select a list.
             */
            LIST_TYPE_AGENDA(0),
            LIST_TYPE_ATTENDEE(1),
            LIST_TYPE_EXHIBITOR(2),
            LIST_TYPE_SPEAKER(3);

            /**
             * Built once from values(), so getEntries returns the constants in declaration order
             * without copying the array on each call.
             */
            private static final kotlin.enums.EnumEntries<ListType> $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
            private final int type;

            ListType(int type) {
                this.type = type;
            }

            public static kotlin.enums.EnumEntries<ListType> getEntries() {
                return $ENTRIES;
            }

            /**
             * This code is what onViewCreated compares listType against.
             */
            public final int getType() {
                return this.type;
            }
        }
    }
}
