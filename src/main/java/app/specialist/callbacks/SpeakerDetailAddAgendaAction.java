package app.specialist.callbacks;

import com.selrito.conferencenavigator.modules.specialist.SpecialistDetailsFragment;


import app.util2.AnalyticsEvent;

import kotlin.Unit;


/** Adds a session to the agenda from the speaker detail screen (isAdd true). */
public final class SpeakerDetailAddAgendaAction implements kotlin.jvm.functions.Function6 {
    public final SpecialistDetailsFragment fragment;
    public SpeakerDetailAddAgendaAction(SpecialistDetailsFragment fragment) { this.fragment = fragment; }

    @Override
    public Object invoke(Object obj1, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6) {
        // The six arguments arrive untyped and are cast in this fixed order; a caller passing
        // another order fails with a ClassCastException.
        long id = (long) obj1;
        String agendaName = (String) obj2;
        String agendaStartTime = (String) obj3;
        boolean added = (boolean) obj4;
        boolean sendConfirmationEmail = (boolean) obj5;
        boolean isAdHoc = (boolean) obj6;
        {
            // Passes isAdd true and uses no-op callbacks for both completion hooks,
            // unlike SpeakerDetailRemoveAgendaAction.
            fragment.handleAgendaAddRemove(id, agendaName, agendaStartTime, added, true,
                fragment.getViewModel(), sendConfirmationEmail, isAdHoc,
                AnalyticsEvent.AGENDA_CHANGE_SPEAKER_DETAIL, UnitCallback.INSTANCE, UnitCallback.INSTANCE);
            return Unit.INSTANCE;
        }
    }
}
