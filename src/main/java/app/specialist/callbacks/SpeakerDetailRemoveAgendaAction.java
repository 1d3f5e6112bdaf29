package app.specialist.callbacks;

import com.selrito.conferencenavigator.modules.specialist.SpecialistDetailsFragment;

import app.agenda.callbacks.ModuleRegistrar;
import app.agenda.callbacks.MultiResetLambda;

import app.util2.AnalyticsEvent;

import kotlin.Unit;


/** Removes a session from the agenda from the speaker detail screen (isAdd false). */
public final class SpeakerDetailRemoveAgendaAction implements kotlin.jvm.functions.Function6 {
    public final SpecialistDetailsFragment fragment;
    public SpeakerDetailRemoveAgendaAction(SpecialistDetailsFragment fragment) { this.fragment = fragment; }

    @Override
    public Object invoke(Object obj1, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6) {
        long id = (long) obj1;
        String agendaName = (String) obj2;
        String agendaStartTime = (String) obj3;
        boolean added = (boolean) obj4;
        boolean sendConfirmationEmail = (boolean) obj5;
        boolean isAdHoc = (boolean) obj6;
        {
            // Same call as SpeakerDetailAddAgendaAction except isAdd is false and the completion
            // hooks are ModuleRegistrar.REGISTER_SPECIALIST and MultiResetLambda.FOURTH.
            fragment.handleAgendaAddRemove(id, agendaName, agendaStartTime, added, false,
                fragment.getViewModel(), sendConfirmationEmail, isAdHoc,
                AnalyticsEvent.AGENDA_CHANGE_SPEAKER_DETAIL, ModuleRegistrar.REGISTER_SPECIALIST,
                MultiResetLambda.FOURTH);
            return Unit.INSTANCE;
        }
    }
}
