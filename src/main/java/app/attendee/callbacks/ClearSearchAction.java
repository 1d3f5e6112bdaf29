/*
 * Empties the attendee search term and reloads profiles only when no filter is active.
 */
package app.attendee.callbacks;

import com.selrito.conferencenavigator.modules.attendee.AttendeeListFragment;
import com.selrito.conferencenavigator.modules.attendee.AttendeeViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

// Java functional-interface adapter for Kotlin `Function0<T>` callbacks.
public final class ClearSearchAction implements Function0<Unit> {
    public final AttendeeListFragment fragment;

    public ClearSearchAction(AttendeeListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        AttendeeListFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        AttendeeViewModel viewModel = fragment.getViewModel();
        viewModel.updateSearch("");
        // With a filter still active nothing is reloaded here, so the list keeps whatever the
        // filter last produced until something else reloads it.
        if (!viewModel.hasActiveFilter()) {
            viewModel.loadProfiles(null, false, true);
        }
        return Unit.INSTANCE;
    }
}
