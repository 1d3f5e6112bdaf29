package app.agenda.callbacks;

import app.base.ConfiguredAction;
import app.util2.AnalyticsEvent;
import com.selrito.conferencenavigator.modules.agenda.SessionDetailsFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function6;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapts a six-argument callback to an agenda remove on the session details fragment;
 * arguments are positional and cast, so a caller must pass Long, String, String, Boolean, Boolean,
 * Boolean in that order.
 */
public final class RelatedSessionRemoveAgendaAction implements Function6 {
    public final SessionDetailsFragment fragment;

    public RelatedSessionRemoveAgendaAction(SessionDetailsFragment sessionDetailsFragment) {
        this.fragment = sessionDetailsFragment;
    }

    @Override
    public final Object invoke(Object idArg, Object nameArg, Object detailArg, Object addedArg, Object ignoredArg, Object flagArg) {
        SessionDetailsFragment sessionDetailsFragment = this.fragment;
        long itemId = (Long) idArg;
        String itemName = (String) nameArg;
        String itemDetail = (String) detailArg;
        boolean added = (Boolean) addedArg;
        // Only unboxed; the add/remove call always passes false in this position.
        ((Boolean) ignoredArg).booleanValue();
        boolean flag = (Boolean) flagArg;
        Intrinsics.checkNotNullParameter(sessionDetailsFragment, "this$0");
        // The fifth argument is not forwarded; false is always passed instead, while the sixth
        // becomes the flag after isSignedUp.
        sessionDetailsFragment.handleAgendaAddRemove(itemId, itemName, itemDetail, added, false, sessionDetailsFragment.getViewModel(), sessionDetailsFragment.isSignedUp, flag, AnalyticsEvent.AGENDA_CHANGE_RELATED_SESSION_DETAIL, EmptyReturnAction.PRIMARY, ConfiguredAction.AGENDA_ACTION);
        return Unit.INSTANCE;
    }
}
