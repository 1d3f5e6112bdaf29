/*
 * Serves two unrelated one-argument callbacks, picked by the variant number. Variant 0 handles
 * removal of a filter category chip on the agenda list. It resets the selection on the view model
 * and the adapter, then either switches off my-matches mode or drops the named category and its
 * selected children, refreshes the NavigationFulDiv view, and finally calls removeFilterCategory.
 * Any other variant turns an ApiErrorResponse into an ERROR Resource and sets it on a
 * NetworkBoundResource. What target and argument hold depends on the variant, so they must be
 * passed as the matching pair.
 */
package app.agenda;

import com.selrito.conferencenavigator.customViews.NavigationFulDiv;

import agenda.FilterParentChildObject;
import agenda.detail.AgendaAdapter;
import app.util2.LoadState;
import app.util2.Resource;
import network.shared.ApiErrorResponse;
import network.shared.ApiResponse;
import network.shared.NetworkBoundResource;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import java.util.List;

public final class FilterCategoryHandler implements Function1 {
    public final int variant;
    public final Object target;
    public final Object argument;

    /**
     * Takes target, argument, then variant. For variant 0, target is the AgendaListFragment and
     * argument the NavigationFulDiv; for other variants they are the NetworkBoundResource and the
     * ApiErrorResponse.
     */
    public FilterCategoryHandler(Object obj, Object obj2, int i) {
        this.variant = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0: {
                AgendaListFragment agendaListFragment = (AgendaListFragment) this.target;
                NavigationFulDiv navigationFulDiv = (NavigationFulDiv) this.argument;
                String str = (String) obj;
                AgendaListFragment.Companion companion = AgendaListFragment.COMPANION;
                Intrinsics.checkNotNullParameter(agendaListFragment, "this$0");
                Intrinsics.checkNotNullParameter(navigationFulDiv, "$this_apply");
                Intrinsics.checkNotNullParameter(str, "filterCat");
                // Selection goes back to position 0 in the view model, and the adapter is then
                // given that same value so the two agree. Each lateinit read throws
                // UninitializedPropertyAccessException if the list has not been set up.
                agendaListFragment.getAgendaViewModel().setSelectedPosition(0);
                AgendaAdapter agendaAdapter = agendaListFragment.agendaListAdapter;
                if (agendaAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("agendaListAdapter");
                    throw null;
                }
                agendaAdapter.setSelectedPosition(agendaListFragment.getAgendaViewModel().getSelectedPosition());
                String str2 = agendaListFragment.myMatchesText;
                if (str2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("myMatchesText");
                    throw null;
                }
                // A chip equal to the my-matches text is not an applied filter, so removing it
                // only turns off the matches-only flags on the sheet and the view model.
                if (Intrinsics.areEqual(str2, str)) {
                    FilterBottomSheetFragment filterBottomSheetFragment = agendaListFragment.filterBottomSheetFragment;
                    if (filterBottomSheetFragment == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("filterBottomSheetFragment");
                        throw null;
                    }
                    filterBottomSheetFragment.showAll = false;
                    agendaListFragment.getAgendaViewModel().myMatchesSelected = false;
                } else {
                    AgendaAdapter agendaAdapter2 = agendaListFragment.agendaListAdapter;
                    if (agendaAdapter2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("agendaListAdapter");
                        throw null;
                    }
                    // Otherwise the category is removed from the adapter's applied filters. Every
                    // filter item with the same title then has its selected child ids cleared, and
                    // items whose list is null are skipped.
                    agendaAdapter2.getAppliedFilters().remove(str);
                    for (FilterParentChildObject filterParentChildObject : agendaListFragment.getAgendaViewModel().filterItems) {
                        if (Intrinsics.areEqual(filterParentChildObject.title, str)) {
                            List<Long> list = filterParentChildObject.selectedChildIds;
                            if (list != null) {
                                list.clear();
                            }
                        }
                    }
                    if (agendaListFragment.agendaListAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("agendaListAdapter");
                        throw null;
                    }
                    int i = agendaListFragment.getAgendaViewModel().getSelectedAgendaIndex();
                    // The navigation view is rebuilt from the current agenda index, the remaining
                    // applied filters, the show-all flag and the search term.
                    navigationFulDiv.setApplied(agendaListFragment.getAgendaViewModel().getSelectedAgendaIndex());
                    AgendaAdapter agendaAdapter3 = agendaListFragment.agendaListAdapter;
                    if (agendaAdapter3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("agendaListAdapter");
                        throw null;
                    }
                    navigationFulDiv.setFilters(agendaAdapter3.getAppliedFilters(), agendaListFragment.getAgendaViewModel().shouldShowAll());
                    navigationFulDiv.setSearchTerm(agendaListFragment.getAgendaViewModel().getSearchTerm());
                }
                // An agenda index of -1 is normalised to 0 before removeFilterCategory runs.
                if (agendaListFragment.getAgendaViewModel().getSelectedAgendaIndex() == -1) {
                    agendaListFragment.getAgendaViewModel().setSelectedAgendaIndex(0);
                }
                agendaListFragment.removeFilterCategory();
                return Unit.INSTANCE;
            }
            default: {
                NetworkBoundResource networkBoundResource = (NetworkBoundResource) this.target;
                // The argument is cast to ApiErrorResponse, so this variant must only be built for
                // error responses; any other ApiResponse throws ClassCastException.
                ApiErrorResponse apiErrorResponse = (ApiErrorResponse) (ApiResponse) this.argument;
                String message = apiErrorResponse.message;
                String statusCode = apiErrorResponse.statusCode;
                Intrinsics.checkNotNullParameter(message, "msg");
                Intrinsics.checkNotNullParameter(statusCode, "code");
                // The callback's own argument becomes the resource data, paired with the error
                // message and status code. A null message or code throws before anything is set.
                networkBoundResource.setValue(new Resource<>(LoadState.ERROR, obj, message, statusCode));
                return Unit.INSTANCE;
            }
        }
    }
}
