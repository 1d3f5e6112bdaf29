/*
 * Holds two unrelated one-argument callbacks in one class, and caseId picks between them at
 * construction. Case 0 reacts to an Integer signal on an AgendaListFragment; every other caseId
 * clears one filter category on an AttendeeListFragment. The target is cast to the matching
 * fragment type on each call, so pairing a caseId with the wrong fragment throws
 * ClassCastException. Both paths return Unit, so the object fits wherever a Kotlin Function1
 * returning Unit is expected.
 */
package app.agenda;

import com.selrito.conferencenavigator.customViews.NavigationFulDiv;
import com.selrito.conferencenavigator.modules.attendee.AttendeeListFragment;

import java.util.List;

import agenda.FilterParentChildObject;
import agenda.detail.AgendaAdapter;
import app.base.SelritoBaseFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FilterCallback implements Function1 {
    /**
     * 0 selects the agenda refresh; any other value selects the attendee category clear.
     */
    public final int caseId;
    public final SelritoBaseFragment target;

    public FilterCallback(SelritoBaseFragment selritoBaseFragment, int i) {
        this.caseId = i;
        this.target = selritoBaseFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.caseId;
        SelritoBaseFragment selritoBaseFragment = this.target;
        switch (i) {
            case 0: {
                AgendaListFragment agendaListFragment = (AgendaListFragment) selritoBaseFragment;
                Integer num = (Integer) obj;
                AgendaListFragment.Companion companion = AgendaListFragment.COMPANION;
                Intrinsics.checkNotNullParameter(agendaListFragment, "this$0");
                // Only the value 1 triggers the refresh. Null and every other value return Unit
                // with no change.
                if (num != null && num.intValue() == 1) {
                    AgendaAdapter agendaAdapter = agendaListFragment.agendaListAdapter;
                    if (agendaAdapter != null) {
                        // The adapter's bound titles are cleared before the same list is handed to
                        // the navigation bar's setFilters below. If the adapter is unset at any of
                        // the three checks, UninitializedPropertyAccessException is thrown instead
                        // of the update being skipped.
                        agendaAdapter.getBoundTitles().clear();
                        if (agendaListFragment.agendaListAdapter != null) {
                            int i2 = agendaListFragment.getAgendaViewModel().getSelectedAgendaIndex();
                            NavigationFulDiv navigationFulDiv = agendaListFragment.getBinding().fullNav;
                            navigationFulDiv.setApplied(agendaListFragment.getAgendaViewModel().getSelectedAgendaIndex());
                            AgendaAdapter agendaAdapter2 = agendaListFragment.agendaListAdapter;
                            if (agendaAdapter2 != null) {
                                navigationFulDiv.setFilters(agendaAdapter2.getBoundTitles(), agendaListFragment.getAgendaViewModel().getSelectedFilters());
                                navigationFulDiv.setSearchTerm(agendaListFragment.getAgendaViewModel().getSearchTerm());
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("agendaListAdapter");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("agendaListAdapter");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("agendaListAdapter");
                        throw null;
                    }
                }
                return Unit.INSTANCE;
            }
            default:
                return clearFilterCategory((AttendeeListFragment) selritoBaseFragment, (String) obj);
        }
    }

    /**
     * Clears the selected tags of every filter whose parentCategory equals the given category, so
     * all duplicate entries for that category are reset. It then reapplies the whole filter list
     * with false. Entries whose selectedTags is null are skipped. Example: filters with categories
     * A, B, A and a category of A empty both A lists and leave B's selections intact.
     */
    public static final Unit clearFilterCategory(AttendeeListFragment attendeeListFragment, String str) {
        int defaultIndex = AttendeeListFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(attendeeListFragment, "this$0");
        Intrinsics.checkNotNullParameter(str, "filterCat");
        for (FilterParentChildObject filterParentChildObject : attendeeListFragment.getViewModel().filters) {
            if (Intrinsics.areEqual(filterParentChildObject.parentCategory, str)) {
                List<Long> list = filterParentChildObject.selectedTags;
                if (list != null) {
                    list.clear();
                }
            }
        }
        attendeeListFragment.onFiltersChanged(attendeeListFragment.getViewModel().filters, false);
        return Unit.INSTANCE;
    }
}
