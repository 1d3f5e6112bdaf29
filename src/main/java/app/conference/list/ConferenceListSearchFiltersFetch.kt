/*
 * Builds a conference list limited both to the ids from viewModel.loadFilteredConferences and to
 * viewModel.searchText. Upcoming and past matches are joined with a placeholder header row between
 * them, and pendingLoads counts only the real rows. The result is published through
 * ConferenceListSearchFiltersUpdate on Dispatchers.Main. viewModel.searchText is read at query
 * time, so both queries see the text current when load runs.
 */
package app.conference.list

import app.util2.ConferenceCategory
import com.selrito.conferencenavigator.datamodels.ConferenceApiResponse.Conference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ConferenceListSearchFiltersFetch(private val viewModel: ConferenceListViewModel) {
    suspend fun load() {
        val ids = viewModel.loadFilteredConferences()
        // A null or empty id list yields an empty list without running either search, and
        // pendingLoads keeps its earlier value.
        val result = if (ids.isNullOrEmpty()) emptyList()
        else {
            // searchText is wrapped in % on both sides before it is passed with the ids, so "kot"
            // becomes "%kot%"; the same pattern goes to the past query below.
            val resultsFromGetSearchConferencesByIds1 = viewModel.repository.database.conferenceDao()
                .searchUpcomingConferencesByIds(ids, "%${viewModel.searchText}%")
            val resultsFromGetSearchConferencesByIds2 = viewModel.repository.database.conferenceDao()
                .searchPastConferencesByIds(ids, "%${viewModel.searchText}%")
            val conferences: MutableList<Conference> = mutableListOf()
            // Counts real rows only; 1 upcoming and 3 past matches give 4, while the list has 5
            // entries.
            viewModel.pendingLoads = 0
            if (!resultsFromGetSearchConferencesByIds1.isNullOrEmpty()) {
                conferences.addAll(resultsFromGetSearchConferencesByIds1)
                viewModel.pendingLoads += resultsFromGetSearchConferencesByIds1.size
            }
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
            // With no past matches the header is the trailing element and is removed, so no header
            // appears after the last upcoming row.
            if (!resultsFromGetSearchConferencesByIds2.isNullOrEmpty()) {
                conferences.addAll(resultsFromGetSearchConferencesByIds2)
                viewModel.pendingLoads += resultsFromGetSearchConferencesByIds2.size
            } else {
                // With no other rows the trailing past header is dropped.
                conferences.removeAt(conferences.size - 1)
            }
            // toList makes a read-only copy for the update step.
            conferences.toList()
        }
        withContext(Dispatchers.Main) {
            ConferenceListSearchFiltersUpdate(viewModel, result).update()
        }
    }
}
