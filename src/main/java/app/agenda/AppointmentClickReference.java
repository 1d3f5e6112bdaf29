/*
 * Wraps AgendaListFragment's appointment click as a two-argument Kotlin function bound to one
 * fragment instance, so a list adapter can call it with an appointment and its position. Each call
 * scrolls to and opens the session for the appointment's id, then marks that position as selected.
 */
package app.agenda;

import com.selrito.conferencenavigator.datamodels.AppointmentEntity;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class AppointmentClickReference extends FunctionReferenceImpl implements Function2 {
    public AppointmentClickReference(Object obj) {
        super(2, obj, AgendaListFragment.class, "onAppointmentItemClick", "onAppointmentItemClick(Lcom/selrito/conferencenavigator/datamodels/AppointmentEntity;I)V", 0);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        AppointmentEntity appointmentEntity = (AppointmentEntity) obj;
        // The position arrives boxed. A null value throws NullPointerException here, and a value
        // that is not a Number throws ClassCastException.
        int intValue = ((Number) obj2).intValue();
        Intrinsics.checkNotNullParameter(appointmentEntity, "p0");
        AgendaListFragment agendaListFragment = (AgendaListFragment) this.receiver;
        Objects.requireNonNull(agendaListFragment);
        long id2 = appointmentEntity.getId();
        agendaListFragment.scrollAndOpenSession(id2, true);
        agendaListFragment.updateSelectedItem(intValue);
        return Unit.INSTANCE;
    }
}
