/*
 * Records an add or remove event for an appointment by building a GaAddRemoveEvent from the
 * arguments and inserting it through the appointment DAO.
 */
package app.agenda.callbacks

import com.selrito.conferencenavigator.datamodels.GaAddRemoveEvent

suspend fun AgendaRepository.addEventToDb(
    eventId: Long,
    appointmentId: Long,
    itemState: String,
    stateValue: Boolean,
    eventLabel: String,
    eventAction: String,
    isInteractive: Boolean
) =
    this.appDatabase.appointmentDao().insertGaAddRemoveEvent(
        GaAddRemoveEvent(
            eventId,
            appointmentId,
            itemState,
            stateValue,
            eventLabel,
            eventAction,
            isInteractive
        )
    )
