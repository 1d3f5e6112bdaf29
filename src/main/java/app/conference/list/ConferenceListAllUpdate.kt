/*
 * Publishes a finished conference list to viewModel.allConferencesLiveData; ConferenceListAllFetch
 * calls update on the main dispatcher.
 */
package app.conference.list

import com.selrito.conferencenavigator.datamodels.ConferenceApiResponse.Conference

class ConferenceListAllUpdate(
    private val viewModel: ConferenceListViewModel,
    private val conferences: MutableList<Conference>
) {
    fun update() {
        viewModel.allConferencesLiveData.value = conferences
    }
}
