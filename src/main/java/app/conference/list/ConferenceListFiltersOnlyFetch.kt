/*
 * Builds a conference list limited to the ids returned by viewModel.loadFilteredConferences.
 * Upcoming and past matches are read from the DAO and joined, with a placeholder header row
 * between them, while pendingLoads counts only the real rows. The result goes to
 * ConferenceListFiltersOnlyUpdate on Dispatchers.Main. Unlike the unfiltered load, nothing is
 * added to viewModel.allConferences.
 */
package app.conference.list

import app.util2.ConferenceCategory
import com.selrito.conferencenavigator.datamodels.ConferenceApiResponse.Conference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ConferenceListFiltersOnlyFetch(private val viewModel: ConferenceListViewModel) {
    suspend fun load() {
        val ids = viewModel.loadFilteredConferences()
        // A null or empty id list skips both queries and publishes an empty list, leaving
        // pendingLoads at whatever value it had before.
        val result = if (ids.isNullOrEmpty()) emptyList()
        else {
            val resultsFromGetConferencesByIds1 =
                viewModel.repository.database.conferenceDao().getUpcomingConferencesByIds(ids)
            val resultsFromGetConferencesByIds2 =
                viewModel.repository.database.conferenceDao().getPastConferencesByIds(ids)
            val conferences: MutableList<Conference> = mutableListOf()
            // Reset only once both queries have returned; 2 upcoming and 4 past matches give 6
            // here, while the list holds 7 entries with the header.
            viewModel.pendingLoads = 0
            // Upcoming
            if (!resultsFromGetConferencesByIds1.isNullOrEmpty()) {
                conferences.addAll(resultsFromGetConferencesByIds1)
                viewModel.pendingLoads += resultsFromGetConferencesByIds1.size
            }
            //Past conferences header
            conferences.add(
                Conference(
                    -1,
                    "",
                    0,
                    "",
                    false,
                    "",
                    "",
                    false,
                    false,
                    emptyList(),
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    0,
                    "",
                    "",
                    ConferenceCategory.PAST_CONFERENCES.value
                )
            )
            //Others
            if (!resultsFromGetConferencesByIds2.isNullOrEmpty()) {
                conferences.addAll(resultsFromGetConferencesByIds2)
                viewModel.pendingLoads += resultsFromGetConferencesByIds2.size
            } else {
                // With no other rows the trailing past header is dropped.
                conferences.removeAt(conferences.size - 1)
            }
            // toList makes a read-only copy, which becomes the value of the if expression.
            conferences.toList()
        }
        withContext(Dispatchers.Main) {
            ConferenceListFiltersOnlyUpdate(viewModel, result).update()
        }
    }
}
