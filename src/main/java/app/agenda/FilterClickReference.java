/*
 * Bound no-argument reference for the agenda filter button. It creates a FilterBottomSheetFragment
 * and passes it the filter type, conference, my-agenda flag, current search result ids and
 * first-load flag as arguments. It then stores the sheet in the fragment, configures it and shows
 * it. Each click builds a fresh sheet and replaces the stored one.
 */
package app.agenda;

import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import app.util2.FilterType;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class FilterClickReference extends FunctionReferenceImpl implements Function0 {
    public FilterClickReference(Object obj) {
        super(0, obj, AgendaListFragment.class, "onFilterClick", "onFilterClick()V", 0);
    }

    @Override
    public final Object invoke() {
        AgendaListFragment agendaListFragment = (AgendaListFragment) this.receiver;
        Objects.requireNonNull(agendaListFragment);
        FilterType filterType = FilterType.FILTER_TYPE_AGENDA;
        long conferenceId = agendaListFragment.conferenceId;
        boolean isMyAgenda = agendaListFragment.isMyAgenda;
        // Bundle needs a primitive array, so the view model's id collection is copied into a
        // long[].
        long[] searchList = CollectionsKt.toLongArray(agendaListFragment.getAgendaViewModel().getSearchResultIds());
        boolean isFirstLoad = agendaListFragment.isFirstLoad;
        Intrinsics.checkNotNullParameter(filterType, "filterType");
        FilterBottomSheetFragment filterBottomSheetFragment = new FilterBottomSheetFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("FILTER_TYPE", filterType);
        bundle.putLong("CONFERENCE_ID", conferenceId);
        bundle.putBoolean("IS_MY_AGENDA", isMyAgenda);
        bundle.putLongArray("SEARCH_LIST", searchList);
        // The sheet receives the fragment's first-load flag under the NATIVE_SEARCH key.
        bundle.putBoolean("NATIVE_SEARCH", isFirstLoad);
        filterBottomSheetFragment.setArguments(bundle);
        // The sheet is stored on the fragment before it is configured, and each later step reads
        // it back through that field. Other handlers that read filterBottomSheetFragment, such as
        // category removal, therefore see this instance.
        agendaListFragment.filterBottomSheetFragment = filterBottomSheetFragment;
        filterBottomSheetFragment.setListener(agendaListFragment);
        filterBottomSheetFragment.setLastSearchTerm(agendaListFragment.getAgendaViewModel().getSearchTerm());
        DialogFragment dialogFragment = agendaListFragment.filterBottomSheetFragment;
        if (dialogFragment == null) {
            Intrinsics.throwUninitializedPropertyAccessException("filterBottomSheetFragment");
            throw null;
        }
        // Because it is non-cancelable, the sheet ignores back presses and outside touches and
        // closes only through its own code, for example when it reaches the hidden state.
        dialogFragment.setCancelable(false);
        FilterBottomSheetFragment filterBottomSheetFragment2 = agendaListFragment.filterBottomSheetFragment;
        if (filterBottomSheetFragment2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("filterBottomSheetFragment");
            throw null;
        }
        // The sheet's matches-only flag takes the view model's show-all value.
        filterBottomSheetFragment2.setShowMatchesOnly(agendaListFragment.getAgendaViewModel().shouldShowAll());
        FilterBottomSheetFragment filterBottomSheetFragment3 = agendaListFragment.filterBottomSheetFragment;
        if (filterBottomSheetFragment3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("filterBottomSheetFragment");
            throw null;
        }
        filterBottomSheetFragment3.setSavedFilters(agendaListFragment.filterOptions);
        DialogFragment dialogFragment2 = agendaListFragment.filterBottomSheetFragment;
        if (dialogFragment2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("filterBottomSheetFragment");
            throw null;
        }
        // Using the child fragment manager ties the sheet to this fragment's lifecycle.
        dialogFragment2.show(agendaListFragment.getChildFragmentManager(), "filterBottomSheetFragment");
        return Unit.INSTANCE;
    }
}
