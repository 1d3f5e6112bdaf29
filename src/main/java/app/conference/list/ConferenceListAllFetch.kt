/*
 * Builds the unfiltered conference list by reading upcoming and then past public conferences from
 * the local DAO. It joins them into one list with a placeholder header row between the two groups,
 * and counts only the real rows in viewModel.pendingLoads. The joined list is appended to
 * viewModel.allConferences and then passed to ConferenceListAllUpdate on Dispatchers.Main. The
 * database reads run on the caller's dispatcher; only the publish step is moved.
 */
package app.conference.list

import app.util2.ConferenceCategory
import com.selrito.conferencenavigator.datamodels.ConferenceApiResponse.Conference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ConferenceListAllFetch(private val viewModel: ConferenceListViewModel) {
    suspend fun load() {
        var conferences: MutableList<Conference>
        val allConferencesResult = viewModel.repository.database.conferenceDao().getUpcomingPublicConferences()
        val upcomingConferences = allConferencesResult.toMutableList()
        conferences = arrayListOf()
        // Reset before counting, so the header row never adds to the total; 3 upcoming and 2 past
        // give 5 while the list holds 6 entries.
        viewModel.pendingLoads = 0
        if (upcomingConferences.isNotEmpty()) {
            conferences.addAll(upcomingConferences)
            viewModel.pendingLoads += upcomingConferences.size
        }
        // Append Past Dates Header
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
        // Other Conferences
        val conferencesOther =
            viewModel.repository.database.conferenceDao().getPastPublicConferences()
        // Without past rows the header just added is the last element, so removeAt(size - 1) drops
        // it; 3 upcoming and 0 past yield exactly those 3, and 0 and 0 yield an empty list.
        if (!conferencesOther.isNullOrEmpty()) {
            conferences.addAll(conferencesOther)
            viewModel.pendingLoads += conferencesOther.size
        } else {
            // With no other rows the trailing past header is dropped.
            conferences.removeAt(conferences.size - 1)
        }

        // Appends to whatever allConferences already holds; this method does not clear it first.
        viewModel.allConferences.addAll(conferences)

        // withContext suspends load until update has assigned the list on the main dispatcher.
        withContext(Dispatchers.Main) {
            ConferenceListAllUpdate(viewModel, conferences).update()
        }
    }
}
