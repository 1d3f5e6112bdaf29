/*
 * Builds a conference list matching searchText alone, with no id filter. Upcoming and past public
 * matches are joined with a placeholder header row between them, and pendingLoads counts only the
 * real rows. The list is passed to ConferenceListSearchOnlyUpdate on Dispatchers.Main.
 */
package app.conference.list

import app.util2.ConferenceCategory
import com.selrito.conferencenavigator.datamodels.ConferenceApiResponse.Conference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ConferenceListSearchOnlyFetch(
    private val viewModel: ConferenceListViewModel,
    private val searchText: String
) {
    suspend fun load() {
        // searchText is passed as given, with no % added, unlike the search-with-filters path.
        val resultsFromGetSearchConferences1 =
            viewModel.repository.database.conferenceDao().searchUpcomingConferences(searchText).toMutableList()
        val resultsFromGetSearchConferences2 =
            viewModel.repository.database.conferenceDao().searchPastPublicConferences(searchText).toMutableList()
        val conferences: MutableList<Conference> = arrayListOf()
        // Reset before counting; 0 upcoming and 2 past give 2, while the list holds the header
        // plus those 2.
        viewModel.pendingLoads = 0
        if (resultsFromGetSearchConferences1.isNotEmpty()) {
            conferences.addAll(resultsFromGetSearchConferences1)
            viewModel.pendingLoads += resultsFromGetSearchConferences1.size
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
        // When no past rows match, the header just added is removed, so the list holds upcoming
        // rows only or is empty.
        if (resultsFromGetSearchConferences2.isNotEmpty()) {
            conferences.addAll(resultsFromGetSearchConferences2)
            viewModel.pendingLoads += resultsFromGetSearchConferences2.size
        } else {
            // With no other rows the trailing past header is dropped.
            conferences.removeAt(conferences.size - 1)
        }
        // The mutable list itself is handed to the update step, with no read-only copy as in the
        // filtered paths.
        withContext(Dispatchers.Main) {
            ConferenceListSearchOnlyUpdate(viewModel, conferences).update()
        }
    }
}
