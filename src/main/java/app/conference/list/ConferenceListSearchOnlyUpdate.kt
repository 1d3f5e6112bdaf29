/*
 * Publishes the search-only conference list to viewModel.allConferencesLiveData;
 * ConferenceListSearchOnlyFetch calls update on the main dispatcher.
 */
package app.conference.list

import com.selrito.conferencenavigator.datamodels.ConferenceApiResponse.Conference

class ConferenceListSearchOnlyUpdate(
    private val viewModel: ConferenceListViewModel,
    private val conferences: MutableList<Conference>
) {
    fun update() {
        viewModel.allConferencesLiveData.value = conferences
    }
}
