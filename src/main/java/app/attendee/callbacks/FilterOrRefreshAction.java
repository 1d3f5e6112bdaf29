/*
 * Runs one of two callbacks, chosen by kind. Kind 0 opens the attendee filter bottom sheet for an
 * AttendeeListFragment. Any other value stops a MyConferencesFragment's swipe-refresh spinner and
 * posts a refresh event on the default EventBus. The owner must be the type matching kind, or the
 * cast throws ClassCastException. On the sheet path the selected ids are parsed to longs and the
 * sheet is stored on the fragment, then set up with it as listener, the last search term and the
 * saved filters, and shown.
 */
package app.attendee.callbacks;

import androidx.fragment.app.DialogFragment;

import app.agenda.FilterBottomSheetFragment;
import app.base.SelritoBaseFragment;
import app.binding.AbstractConferencesBinding;
import app.util2.FilterType;
import com.selrito.conferencenavigator.modules.attendee.AttendeeListFragment;
import com.selrito.conferencenavigator.modules.conference.MyConferencesFragment;
import kotlin.Unit;
import java.util.ArrayList;
import network.shared.AgendaEvent;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

// Java functional-interface adapter for Kotlin `Function0<T>` callbacks.
public final class FilterOrRefreshAction implements Function0<Unit> {
    public final int kind;
    public final SelritoBaseFragment owner;

    public FilterOrRefreshAction(SelritoBaseFragment owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Unit invoke() {
        switch (kind) {
            case 0: {
                AttendeeListFragment fragment = (AttendeeListFragment) owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                FilterType filterType = FilterType.FILTER_TYPE_ATTENDEE;
                long conferenceId = fragment.conferenceId;
                // A null selection becomes an empty list, so the sheet then gets an empty id
                // array.
                Iterable attendeeIds = fragment.getViewModel().getSelectedIds() != null ? fragment.getViewModel().getSelectedIds() : new ArrayList<String>();
                // The list is pre-sized to the id count, or to 10 when the iterable is not a
                // Collection.
                ArrayList<Long> ids = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(attendeeIds, 10));
                for (String id : (Iterable<String>) attendeeIds) {
                    // Each id must parse as a long: "42" becomes 42L, while a non-numeric id
                    // throws NumberFormatException and no sheet is shown.
                    ids.add(Long.valueOf(Long.parseLong(id)));
                }
                FilterBottomSheetFragment sheet = FilterBottomSheetFragment.FilterBottomSheetCompanion.newInstance(filterType, conferenceId, false, kotlin.collections.CollectionsKt.toLongArray(ids), fragment.getShowSectionHeaders());
                // The sheet is stored first because the steps below read it back through
                // getFilterSheet; their checks throw only if that returns null.
                fragment.setFilterSheet(sheet);
                sheet.setListener(fragment);
                sheet.setLastSearchTerm(fragment.getViewModel().getSearchQuery());
                DialogFragment dialog = fragment.getFilterSheet();
                if (dialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("filterBottomSheetFragment");
                    throw null;
                }
                // Non-cancelable, so back or an outside tap does not dismiss it.
                dialog.setCancelable(false);
                FilterBottomSheetFragment filterSheet = fragment.getFilterSheet();
                if (filterSheet == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("filterBottomSheetFragment");
                    throw null;
                }
                filterSheet.setSavedFilters(fragment.getFilterOptions());
                DialogFragment shownSheet = fragment.getFilterSheet();
                if (shownSheet == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("filterBottomSheetFragment");
                    throw null;
                }
                shownSheet.show(fragment.getChildFragmentManager(), "filterBottomSheetFragment");
                return Unit.INSTANCE;
            }
            // Every kind other than 0 lands here, not just 1.
            default: {
                MyConferencesFragment fragment = (MyConferencesFragment) owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                AbstractConferencesBinding binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The spinner is stopped at once; the refresh itself is left to subscribers of the
                // event posted next.
                binding.swipeRefresh.setRefreshing(false);
                org.greenrobot.eventbus.EventBus.getDefault().post(new AgendaEvent(115, "Swipe refresh conferences", 0L, null, null, 60));
                return Unit.INSTANCE;
            }
        }
    }
}
