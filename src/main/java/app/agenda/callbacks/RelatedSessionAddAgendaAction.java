/*
 * Adapts a six-argument callback into one handleAgendaAddRemove call on the session details
 * fragment and returns Unit. Arguments are cast by position, so they must arrive as Long, String,
 * String, Boolean, anything, Boolean. A wrong type throws ClassCastException, and a null Long or
 * Boolean throws NullPointerException on unboxing.
 */
package app.agenda.callbacks;

import app.util2.AnalyticsEvent;

import com.selrito.conferencenavigator.modules.agenda.SessionDetailsFragment;

import kotlin.Unit;

/**
 * Adds a related session to the agenda for the six-argument callback.
 */
public final class RelatedSessionAddAgendaAction implements kotlin.jvm.functions.Function6 {
    public final SessionDetailsFragment agendaFragment;

    public RelatedSessionAddAgendaAction(SessionDetailsFragment agendaFragment) {
        this.agendaFragment = agendaFragment;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6) {
        SessionDetailsFragment fragment = agendaFragment;
        long composerId = (Long) p1;
        String itemTitle = (String) p2;
        String groupTitle = (String) p3;
        boolean addAction = ((Boolean) p4).booleanValue();
        // The fifth argument is ignored; enabled is always passed as true.
        boolean enabled = true;
        boolean isAdd = ((Boolean) p6).booleanValue();

        // The true in the fifth position makes this an add; RelatedSessionRemoveAgendaAction
        // passes false there.
        fragment.handleAgendaAddRemove(composerId, itemTitle, groupTitle, addAction, enabled,
                fragment.getViewModel(), fragment.isSignedUp, isAdd,
                AnalyticsEvent.AGENDA_CHANGE_RELATED_SESSION_DETAIL,
                ModuleSupplier.AGENDA, ScreenRegistrar.INIT_AGENDA);

        return Unit.INSTANCE;
    }
}
