/*
 * Passes the given appointments unchanged to the agenda view model, along with the fragment's
 * conference dates and the view model's own show-all flag.
 */
package app.agenda

import com.selrito.conferencenavigator.datamodels.AppointmentEntity

internal suspend fun AgendaListFragment.filterAppointmentsCoroutine(appointments: List<AppointmentEntity>) {
    val appointmentsorted = appointments
    agendaViewModel.updateAppointments(appointmentsorted, conferenceDates,
        agendaViewModel.shouldShowAll()
    )

}
