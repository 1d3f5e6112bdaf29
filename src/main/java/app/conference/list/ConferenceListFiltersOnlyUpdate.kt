/*
 * Publishes the id-filtered conference list to viewModel.allConferencesLiveData;
 * ConferenceListFiltersOnlyFetch calls update on the main dispatcher.
 */
package app.conference.list

import com.selrito.conferencenavigator.datamodels.ConferenceApiResponse.Conference

class ConferenceListFiltersOnlyUpdate(
    private val viewModel: ConferenceListViewModel,
    private val conferences: List<Conference>
) {
    fun update() {
        viewModel.allConferencesLiveData.value = conferences
    }
}
