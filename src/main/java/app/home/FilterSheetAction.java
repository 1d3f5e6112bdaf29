/*
 * For kind 0 the owner is a HomeActivity, and the action only shows all conferences. Otherwise the
 * owner is a SpecialistListFragment, and the action builds a specialist filter sheet for that
 * fragment's conference. The sheet is linked in both directions: the fragment keeps the sheet, and
 * the sheet reports back to the fragment. The sheet is preloaded with the fragment's saved filter
 * options and shown as a child dialog. Both branches return Unit.
 */
package app.home;

import androidx.fragment.app.DialogFragment;

import com.selrito.conferencenavigator.modules.home.HomeActivity;
import com.selrito.conferencenavigator.modules.specialist.SpecialistListFragment;

import app.agenda.FilterBottomSheetFragment;
import app.util2.FilterType;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

// Kind 0 shows all conferences, any other kind opens the specialist filter sheet.
public final class FilterSheetAction implements Function0 {
    public final int kind;
    public final Object owner;

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                HomeActivity.showAllConferences((HomeActivity) this.owner);
                return Unit.INSTANCE;
            default:
                {
                    SpecialistListFragment fragment = (SpecialistListFragment) this.owner;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    FilterBottomSheetFragment filterBottomSheetFragment = FilterBottomSheetFragment.FilterBottomSheetCompanion.newInstance(FilterType.FILTER_TYPE_SPECIALIST, fragment.conferenceId, false, null, true);
                    fragment.setFilterSheet(filterBottomSheetFragment);
                    filterBottomSheetFragment.setListener(fragment);
                    // setCancelable(false) stops back presses and outside taps from dismissing the
                    // dialog.
                    filterBottomSheetFragment.setCancelable(false);
                    filterBottomSheetFragment.setSavedFilters(fragment.getFilterOptions());
                    DialogFragment sheet2 = filterBottomSheetFragment;
                    // The child fragment manager makes the dialog belong to the fragment, not the
                    // activity, and the tag "filterBottomSheetFragment" lets the dialog be found
                    // by that name.
                    sheet2.show(fragment.getChildFragmentManager(), "filterBottomSheetFragment");
                    return Unit.INSTANCE;
                }
        }
    }

    public FilterSheetAction(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }
}
