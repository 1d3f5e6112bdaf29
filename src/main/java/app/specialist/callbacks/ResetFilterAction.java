/*
 * Clears the view model's saved list state, then resets and reloads the list.
 */
package app.specialist.callbacks;

import com.selrito.conferencenavigator.modules.specialist.SpecialistListFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

/** Clears the saved list state and reloads the list. */
public final class ResetFilterAction implements Function0 {
    public final SpecialistListFragment fragment;
    public ResetFilterAction(SpecialistListFragment f) { this.fragment = f; }

    @Override public Object invoke() {
        // Cleared before the reload, so the reload runs without the previously saved state.
        fragment.getViewModel().listState = null;
        fragment.getViewModel().resetAndReload();
        return Unit.INSTANCE;
    }
}
