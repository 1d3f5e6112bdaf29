/*
 * Zero-argument callback that sets the SessionDetailsFragment view model's getAppointmentIconRes
 * value to true, the same body as ProfileOrLoadingAction kind 0.
 */
package app.agenda.callbacks;

import com.selrito.conferencenavigator.modules.agenda.SessionDetailsFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class MarkLoadingAction implements Function0 {
    /**
     * The fragment whose view model is updated, held for as long as this callback is referenced.
     */
    public final SessionDetailsFragment fragment;

    @Override
    public final Object invoke() {
        SessionDetailsFragment sessionDetailsFragment = this.fragment;
        SessionDetailsFragment.Companion companion = SessionDetailsFragment.Companion;
        Intrinsics.checkNotNullParameter(sessionDetailsFragment, "this$0");
        sessionDetailsFragment.getViewModel().getAppointmentIconRes.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }

    public MarkLoadingAction(SessionDetailsFragment sessionDetailsFragment) {
        this.fragment = sessionDetailsFragment;
    }
}
