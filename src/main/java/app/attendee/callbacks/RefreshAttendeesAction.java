/*
 * Resets the attendee filters through the fragment's view model; any reload that follows is up to
 * resetFilters.
 */
package app.attendee.callbacks;

import com.selrito.conferencenavigator.modules.attendee.AttendeeListFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

// Java functional-interface adapter for Kotlin `Function0<T>` callbacks.
public final class RefreshAttendeesAction implements Function0<Unit> {
    public final AttendeeListFragment fragment;

    public RefreshAttendeesAction(AttendeeListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        AttendeeListFragment fragment = this.fragment;
        // Fails fast with an exception if this action was built without a fragment.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.getViewModel().resetFilters();
        return Unit.INSTANCE;
    }
}
