/*
 * Sorts search hits into id lists by entity type, then fills the view model's upcoming sessions,
 * ended sessions, specialists, bravano and attendees from the local database. When isLocal is true
 * it does this by id lookup, and otherwise by text queries built from searchText. busyState is set
 * to true on the main dispatcher only after every list has been assigned.
 */
package app.search.callbacks

import app.util2.EntityType
import app.util2.getCurrentTimestamp
import app.util2.parseTimestampMillis
import com.selrito.conferencenavigator.datamodels.search.SearchResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun GlobalSearchDataCoroutine(
    searchResults: ArrayList<SearchResponse.SearchApiResponse>?,
    isLocal: Boolean,
    viewModel: SearchResultsViewModel,
    eventId: Long,
    isAttendeeSearchEnable: Boolean,
    searchText: String
) {
    val agendaIds: ArrayList<Long> = arrayListOf()
    val speakerIds: ArrayList<Long> = arrayListOf()
    val exhibitorIds: ArrayList<Long> = arrayListOf()
    // Attendee ids are kept as strings, converted from the hit's id, while the other three lists
    // hold the ids as they are.
    val attendeeIds: ArrayList<String> = arrayListOf()

    // Separate entities by type
    if (!searchResults.isNullOrEmpty()) {
        // Hits whose entity type matches none of the four cases are dropped. A null or empty list
        // leaves every id list empty, so the local branch then queries with empty id lists.
        searchResults.forEach {
            when (it.entityType) {
                EntityType.AGENDA.type -> agendaIds.add(it.id)
                EntityType.SPEAKER.type -> speakerIds.add(it.id)
                EntityType.EXHIBITOR.type -> exhibitorIds.add(it.id)
                EntityType.ATTENDEE.type -> attendeeIds.add(it.id.toString())
            }
        }
    }

    // Fetch data based on mode
    if (isLocal) {
        // Upcoming and ended appointments are split by the current timestamp, which is read again
        // for each query.
        viewModel.sessionIds = viewModel.agendaViewModel.getappointmentListAccToDateList(
            eventId, viewModel.agendaRepository.appDatabase.appointmentDao().getUpcomingAppointmentIds(
                parseTimestampMillis(getCurrentTimestamp()), agendaIds, eventId
            ).toMutableList()
        )

        viewModel.favouriteIds = viewModel.agendaViewModel.getappointmentListAccToDateList(
            eventId, viewModel.agendaRepository.appDatabase.appointmentDao().getEndedAppointmentIds(
                parseTimestampMillis(getCurrentTimestamp()), agendaIds, eventId
            ).toMutableList()
        )

        viewModel.specialists = viewModel.agendaRepository.appDatabase.specialistDao()
            .getSpecialistsByIdsInConference(eventId, speakerIds).toMutableList()

        viewModel.bravano = viewModel.agendaRepository.appDatabase.exhibitorDao().getConferenceBravanoByIds(eventId, exhibitorIds).toMutableList()

        if (isAttendeeSearchEnable) {
            viewModel.attendees = viewModel.agendaRepository.appDatabase.attendeeDao().getAttendeeProfilesByIds(eventId, attendeeIds).toMutableList()
        } else {
            viewModel.attendees.clear()
        }
    } else {
        viewModel.sessionIds = viewModel.agendaViewModel.getappointmentListAccToDateList(
            eventId, viewModel.agendaRepository.appDatabase.appointmentDao().searchAppointmentIds(
                "%${searchText}%", searchText, "*[^A-Za-z]$searchText[^A-Za-z]*", "*[^A-Za-z]$searchText", "$searchText[^A-Za-z]*", eventId, parseTimestampMillis(getCurrentTimestamp())
            ).toMutableList()
        )

        viewModel.favouriteIds = viewModel.agendaViewModel.getappointmentListAccToDateList(
            eventId, viewModel.agendaRepository.appDatabase.appointmentDao().searchPastAppointmentIds(
                "%${searchText}%", searchText, "*[^A-Za-z]$searchText[^A-Za-z]*", "*[^A-Za-z]$searchText", "$searchText[^A-Za-z]*", eventId, parseTimestampMillis(getCurrentTimestamp())
            ).toMutableList()
        )

        viewModel.specialists = viewModel.agendaRepository.appDatabase.specialistDao().searchSpecialists(eventId, "%${searchText}%", searchText,
            "*[^A-Za-z]$searchText[^A-Za-z]*", "*[^A-Za-z]$searchText", "$searchText[^A-Za-z]*").toMutableList()

        // Unlike the other searches, these patterns mark word edges with spaces only, such as "%
        // heart %".
        viewModel.bravano = viewModel.agendaRepository.appDatabase.exhibitorDao().searchBravano(eventId, "%${searchText}%", searchText,
            "% $searchText %", "% $searchText", "$searchText %").toMutableList()

        if (isAttendeeSearchEnable) {
            viewModel.attendees = viewModel.agendaRepository.appDatabase.attendeeDao().searchAttendeeProfilesSorted(
                eventId, "%${searchText}%".replace(" ", "")
            ).toMutableList()
        } else {
            // With attendee search off, the existing attendee list is emptied in place rather than
            // replaced.
            viewModel.attendees.clear()
        }
    }

    // Notify the main thread
    withContext(Dispatchers.Main) {
        viewModel.busyState.value = true
    }
}
