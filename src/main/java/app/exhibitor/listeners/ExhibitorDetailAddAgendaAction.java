/*
 * Adapts the six-argument agenda callback of the exhibitor detail screen to handleAgendaAddRemove
 * on the fragment. It always passes true in the fifth position and records the change under the
 * exhibitor-detail analytics event.
 */
package app.exhibitor.listeners;

import com.selrito.conferencenavigator.modules.exhibitor.ExhibitorDetailsFragment;

import app.util2.AnalyticsEvent;

import kotlin.Unit;

/** Adds a related session of the exhibitor detail screen to the agenda (the related sessions' add button). */
public final class ExhibitorDetailAddAgendaAction implements kotlin.jvm.functions.Function6 {
    public final ExhibitorDetailsFragment fragment;
    public ExhibitorDetailAddAgendaAction(ExhibitorDetailsFragment fragment) { this.fragment = fragment; }

    @Override
    public Object invoke(Object obj1, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6) {
        // Each cast unboxes a boxed argument; a null or differently typed value throws before the
        // fragment is called.
        long id = (long) obj1;
        String agendaName = (String) obj2;
        String agendaStartTime = (String) obj3;
        boolean added = (boolean) obj4;
        boolean sendConfirmationEmail = (boolean) obj5;
        boolean isAdHoc = (boolean) obj6;
        // The agenda manager is fetched from the fragment on each call rather than stored in this
        // action.
        fragment.handleAgendaAddRemove(id, agendaName, agendaStartTime, added, true,
            fragment.getAgendaManager(), sendConfirmationEmail, isAdHoc,
            AnalyticsEvent.AGENDA_CHANGE_EXHIBITOR_DETAIL, NoOpAction.INSTANCE, NoOpAction.INSTANCE);
        return Unit.INSTANCE;
    }
}
