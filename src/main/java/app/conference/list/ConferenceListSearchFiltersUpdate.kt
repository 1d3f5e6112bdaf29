/*
 * Publishes the list filtered by both ids and search text to viewModel.allConferencesLiveData;
 * ConferenceListSearchFiltersFetch calls update on the main dispatcher.
 */
package app.conference.list

import com.selrito.conferencenavigator.datamodels.ConferenceApiResponse.Conference

class ConferenceListSearchFiltersUpdate(
    private val viewModel: ConferenceListViewModel,
    private val conferences: List<Conference>
) {
    fun update() {
        viewModel.allConferencesLiveData.value = conferences
    }
}
