/*
 * Counterpart of ExhibitorDetailAddAgendaAction with the same argument mapping; it differs only in
 * passing false in the fifth position of handleAgendaAddRemove.
 */
package app.exhibitor.listeners;

import com.selrito.conferencenavigator.modules.exhibitor.ExhibitorDetailsFragment;

import app.util2.AnalyticsEvent;

import kotlin.Unit;

/** Removes a related session of the exhibitor detail screen from the agenda (the related sessions' remove button). */
public final class ExhibitorDetailRemoveAgendaAction implements kotlin.jvm.functions.Function6 {
    public final ExhibitorDetailsFragment fragment;
    public ExhibitorDetailRemoveAgendaAction(ExhibitorDetailsFragment fragment) { this.fragment = fragment; }

    @Override
    public Object invoke(Object obj1, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6) {
        // The six arguments arrive boxed and are unboxed in order; a null or mistyped one throws
        // before handleAgendaAddRemove runs.
        long id = (long) obj1;
        String agendaName = (String) obj2;
        String agendaStartTime = (String) obj3;
        boolean added = (boolean) obj4;
        boolean sendConfirmationEmail = (boolean) obj5;
        boolean isAdHoc = (boolean) obj6;
        // added is forwarded as received, so both the caller's flag and this action's fixed false
        // reach the fragment.
        fragment.handleAgendaAddRemove(id, agendaName, agendaStartTime, added, false,
            fragment.getAgendaManager(), sendConfirmationEmail, isAdHoc,
            AnalyticsEvent.AGENDA_CHANGE_EXHIBITOR_DETAIL, NoOpAction.INSTANCE, NoOpAction.INSTANCE);
        return Unit.INSTANCE;
    }
}
