/*
 * Clears one filter category on AllConferencesFragment. For each filter item whose parentCategory
 * equals the given category, its selected tags are emptied; afterwards the whole filter list is
 * reapplied through onApply with false.
 */
package app.feedback.ui;

import com.selrito.conferencenavigator.modules.conference.AllConferencesFragment;

import agenda.FilterParentChildObject;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class FilterCategoryCallback implements Function1 {
    public final AllConferencesFragment owner;

    public FilterCategoryCallback(AllConferencesFragment allConferencesFragment) {
        this.owner = allConferencesFragment;
    }

    public final Object invoke(Object value) {
        AllConferencesFragment allConferencesFragment = this.owner;
        String filterCategory = (String) value;
        Intrinsics.checkNotNullParameter(allConferencesFragment, "this$0");
        Intrinsics.checkNotNullParameter(filterCategory, "filterCat");
        for (FilterParentChildObject next : allConferencesFragment.getViewModel().filterItems) {
            // areEqual handles null, so an item with a null parentCategory simply does not match.
            // Several items sharing the category are all cleared.
            if (Intrinsics.areEqual(next.parentCategory, filterCategory)) {
                List<Long> selectedTags = next.selectedTags;
                // Items without a tag list are skipped. The lists are cleared in place, so the
                // view model's filterItems already holds the change when onApply runs.
                if (selectedTags != null) {
                    selectedTags.clear();
                }
            }
        }
        allConferencesFragment.onApply(allConferencesFragment.getViewModel().filterItems, false);
        return Unit.INSTANCE;
    }
}
