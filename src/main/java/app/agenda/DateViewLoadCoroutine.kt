/*
 * When the conference is not live, clears the fragment's conference and banner assets to empty
 * lists. When it is live and no assets are held yet, it observes the banner asset stream, and
 * ObserverCallback kind 0 handles each result.
 */
package app.agenda

import com.selrito.conferencenavigator.datamodels.ConferenceResponse

class DateViewLoadCoroutine(private val fragment: AgendaListFragment) {
    suspend operator fun invoke() {
        val isLive = fragment.agendaViewModel.isGoLiveForConference(fragment.agendaViewModel.conferenceId)
        if (!isLive) {
            val assets = emptyList<ConferenceResponse.AssetType.AssetTypeDetail.ConferenceAsset>()
            fragment.conferenceAssets = assets
            fragment.bannerAssets = assets.toList()

        } else {
            // A non-empty list already on the fragment skips a new subscription. So banner assets
            // are requested only once while they remain loaded.
            if (fragment.conferenceAssets.isNullOrEmpty()) {
               // Observation needs the fragment's view lifecycle owner; with no view present,
               // nothing is requested.
               fragment.viewLifecycleOwnerLiveData?.value?.let {
                    fragment.agendaViewModel.getConferenceAssetsLive(
                        fragment.conferenceId, "MOBILE_AGENDA_BANNER"
                    ).observe(
                        it,
                        ObserverCallback(fragment, 0)::invoke
                    )
                }

            }
        }    }

}
