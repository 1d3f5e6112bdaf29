/*
 * Bound no-argument reference for removing the search chip on the agenda list. It resets the
 * selected position on the view model and the adapter. Then, when a context exists, it either
 * clears everything or reapplies an empty search and empties the stored search result ids.
 */
package app.agenda;

import android.content.Context;

import agenda.AgendaViewModel;
import agenda.detail.AgendaAdapter;
import app.util2.AppUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class SearchChipClickReference extends FunctionReferenceImpl implements Function0 {
    public SearchChipClickReference(Object obj) {
        super(0, obj, AgendaListFragment.class, "onSearchChipClick", "onSearchChipClick()V", 0);
    }

    @Override
    public final Object invoke() {
        AgendaListFragment agendaListFragment = (AgendaListFragment) this.receiver;
        agendaListFragment.getAgendaViewModel().setSelectedPosition(0);
        AgendaAdapter agendaAdapter = agendaListFragment.agendaListAdapter;
        if (agendaAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("agendaListAdapter");
            throw null;
        }
        agendaAdapter.setSelectedPosition(agendaListFragment.getAgendaViewModel().getSelectedPosition());
        Context context = agendaListFragment.getContext();
        // Without a context, for example when the fragment is not attached, only the selection
        // reset happens.
        if (context != null) {
            AgendaViewModel agendaViewModel = agendaListFragment.getAgendaViewModel();
            // Network availability is read once and passed to applySearch.
            boolean isNetworkAvailable = AppUtilsKt.isNetworkAvailable(context);
            // The search chip is the only applied filter, so removing it clears everything
            if (agendaViewModel.getSelectedAgendaIndex() == 1) {
                agendaViewModel.clearAll();
            } else {
                // Other filters stay applied; only the search term is replaced by an empty one,
                // keeping the current show-all flag.
                agendaViewModel.applySearch("", agendaViewModel.shouldShowAll(), isNetworkAvailable, null, true);
                if (!agendaViewModel.getSearchResultIds().isEmpty()) {
                    agendaViewModel.getSearchResultIds().clear();
                }
            }
        }
        return Unit.INSTANCE;
    }
}
