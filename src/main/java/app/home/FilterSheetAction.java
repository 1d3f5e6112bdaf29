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
                    int firstIndex = SpecialistListFragment.FIRST_INDEX;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    FilterBottomSheetFragment.FilterBottomSheetCompanion companion = FilterBottomSheetFragment.companion;
                    // The selected filters are passed through a conversion helper before the sheet
                    // gets them.
                    FilterBottomSheetFragment filterBottomSheetFragment = FilterBottomSheetFragment.FilterBottomSheetCompanion.create(FilterType.FILTER_TYPE_SPECIALIST, fragment.conferenceId, kotlin.collections.CollectionsKt.toList(fragment.viewModel().selectedFilters), fragment.autoSelect, 4);
                    fragment.filterBottomSheetFragment = filterBottomSheetFragment;
                    // Set as listener so the fragment receives the sheet's filter results.
                    filterBottomSheetFragment.listener = fragment;
                    filterBottomSheetFragment.setFilterData(fragment.viewModel().filterData);
                    DialogFragment sheetFragment = fragment.filterBottomSheetFragment;
                    if (sheetFragment == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("filterBottomSheetFragment");
                        throw null;
                    }
                    // Not cancelable, so the sheet only closes through its own controls.
                    sheetFragment.setCancelable(false);
                    FilterBottomSheetFragment sheet1 = fragment.filterBottomSheetFragment;
                    if (sheet1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("filterBottomSheetFragment");
                        throw null;
                    }
                    sheet1.setFilterOptions(fragment.filterOptions);
                    DialogFragment sheet2 = fragment.filterBottomSheetFragment;
                    if (sheet2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("filterBottomSheetFragment");
                        throw null;
                    }
                    // Shown in the child fragment manager, so its lifetime follows the specialist
                    // fragment.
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
