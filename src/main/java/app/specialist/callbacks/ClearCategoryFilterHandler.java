/*
 * Clears the selected tags of every filter item whose parent category equals the given category
 * name, then reapplies the whole filter list on the fragment. Items in other categories keep their
 * selections.
 */
package app.specialist.callbacks;

import com.selrito.conferencenavigator.modules.specialist.SpecialistListFragment;

import agenda.FilterParentChildObject;

import kotlin.Unit;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

/** Clears all selected tags of one filter category and reapplies the filters. */
public final class ClearCategoryFilterHandler implements Function1 {
    public final SpecialistListFragment fragment;
    public ClearCategoryFilterHandler(SpecialistListFragment fragment) { this.fragment = fragment; }

    @Override
    public Object invoke(Object obj) {
        String filterCat = (String) obj;
        {
            for (FilterParentChildObject item : fragment.getViewModel().filterItems) {
                // areEqual is null-safe, so a null category matches only items whose parent
                // category is also null.
                if (Intrinsics.areEqual(item.parentCategory, filterCat)) {
                    List<Long> tags = item.selectedTags;
                    // Items with a null tag list are skipped. The list is cleared in place, so the
                    // view model's items change directly.
                    if (tags != null) tags.clear();
                }
            }
            // Runs once after the loop, even if no category matched.
            fragment.applyFilters(fragment.getViewModel().filterItems, false);
            return Unit.INSTANCE;
        }
    }
}
