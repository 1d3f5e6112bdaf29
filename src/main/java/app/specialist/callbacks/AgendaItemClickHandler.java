/*
 * Handles a tap on an appointment in the specialist details screen, where the adapter and the
 * appointment arrive as untyped arguments. When the fragment allows landscape and sits in the home
 * activity, it posts two agenda events on the default EventBus. Otherwise it starts the session
 * details activity for the appointment's id.
 */
package app.specialist.callbacks;

import com.selrito.conferencenavigator.datamodels.AppointmentEntity;
import com.selrito.conferencenavigator.modules.agenda.SessionDetailsActivity;
import com.selrito.conferencenavigator.modules.home.HomeActivity;
import com.selrito.conferencenavigator.modules.specialist.SpecialistDetailsFragment;

import agenda.detail.AgendaListDetailAdapter;

import kotlin.Unit;

import network.shared.AgendaEvent;


import kotlin.jvm.functions.Function2;

/**
 * Appointment click: shows the appointment in the full agenda when hosted in the home screen
 * with landscape allowed, otherwise opens its session details.
 */
public final class AgendaItemClickHandler implements Function2 {
    public final SpecialistDetailsFragment fragment;
    public AgendaItemClickHandler(SpecialistDetailsFragment fragment) { this.fragment = fragment; }

    @Override
    public Object invoke(Object obj1, Object obj2) {
        AgendaListDetailAdapter Adapter = (AgendaListDetailAdapter) obj1;
        AppointmentEntity appointment = (AppointmentEntity) obj2;
        {
            // Both conditions must hold. In portrait-only mode, or under any other host activity,
            // the else branch opens a separate screen instead.
            if (fragment.allowLandscape && fragment.getActivity() instanceof HomeActivity) {
                // Two events are posted one after the other: the first asks for the full agenda,
                // and the second carries the appointment id.
                org.greenrobot.eventbus.EventBus.getDefault().post(new AgendaEvent(
                    106,
                    "Show Full Agenda",
                    0L, null, null,
                    60));
                org.greenrobot.eventbus.EventBus.getDefault().post(new AgendaEvent(
                    103,
                    "FULL_AGENDA",
                    appointment.getId(),
                    null, null,
                    56));
            } else {
                // The context comes from the binding's root view, so the binding must still be
                // set. The fragment's conference id and code go into the intent with the
                // appointment id.
                fragment.binding.getRoot().getContext().startActivity(
                    SessionDetailsActivity.SessionDetailsCompanion.createIntent$default(
                        fragment.binding.getRoot().getContext(),
                        appointment.getId(),
                        fragment.conferenceId,
                        fragment.conferenceCode,
                        null, false, null, 112));
            }
            return Unit.INSTANCE;
        }
    }
}
