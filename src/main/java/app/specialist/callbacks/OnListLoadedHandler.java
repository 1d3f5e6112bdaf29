/*
 * Runs when the tag list has loaded. If the fragment already has filter options, it first resets
 * and reloads the view model. It then sets the fragment's filter options, either from the view
 * model's existing filter items or by grouping the loaded list by category.
 */
package app.specialist.callbacks;

import com.selrito.conferencenavigator.modules.specialist.SpecialistListFragment;

import kotlin.Unit;

import java.util.List;

import kotlin.jvm.functions.Function1;

/** Rebuilds the filter options once the tag list is loaded. */
public final class OnListLoadedHandler implements Function1 {
    public final SpecialistListFragment fragment;
    public final android.os.Bundle arguments;
    public OnListLoadedHandler(SpecialistListFragment f, android.os.Bundle args) {
        this.fragment = f; this.arguments = args;
    }

    @Override
    public Object invoke(Object list) {
        // Skipped while the fragment has no filter options yet, as on a first load.
        if (!fragment.getFilterOptions().isEmpty()) {
            fragment.getViewModel().resetAndReload();
        }

        // Existing items are reused only when the fragment has arguments and the item list is
        // non-empty. Otherwise the options are rebuilt from the freshly loaded list.
        if (arguments != null && !fragment.getViewModel().filterItems.isEmpty()) {
            fragment.setFilterOptions(fragment.getViewModel().filterItems);
        } else {
            fragment.setFilterOptions(fragment.getViewModel().groupTagsByCategory((List) list));
        }
        return Unit.INSTANCE;
    }
}
