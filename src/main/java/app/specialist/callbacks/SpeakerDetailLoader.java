package app.specialist.callbacks;

import com.selrito.conferencenavigator.modules.specialist.SpecialistDetailsFragment;


import app.util2.AnalyticsEvent;

import kotlin.Unit;


/** Adds or removes an agenda item from the speaker detail screen, with the flag passed as true. */
public final class SpeakerDetailLoader implements kotlin.jvm.functions.Function6 {
    public final SpecialistDetailsFragment fragment;
    public SpeakerDetailLoader(SpecialistDetailsFragment fragment) { this.fragment = fragment; }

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
            // Passes true for the fifth flag and uses no-op callbacks for both completion hooks,
            // unlike SpeakerDetailLoaderNotify.
            fragment.handleAgendaAddRemove(id, agendaName, agendaStartTime, added, true,
                fragment.getViewModel(), sendConfirmationEmail, isAdHoc,
                AnalyticsEvent.AGENDA_CHANGE_SPEAKER_DETAIL, UnitCallback.INSTANCE, UnitCallback.INSTANCE);
            return Unit.INSTANCE;
        }
    }
}
