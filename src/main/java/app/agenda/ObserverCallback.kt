/*
 * Routes LiveData emissions to one of three handlers, chosen by the kind passed at construction.
 * Kind 0 filters agenda banner assets by segment and refreshes the fragment's banner with the
 * conference's live state. Kind 1 fills or refreshes the exhibitor list, or closes the screen when
 * no exhibitors arrive. Any other kind logs a player source warning.
 */
package app.agenda

import androidx.recyclerview.widget.LinearLayoutManager
import app.ads.BottomSideSpacingDecoration
import app.search.callbacks.ExhibitorListClickLambda
import app.search.callbacks.ProfileMatchesFragment
import agenda.detail.ExhibitorListAdapter
import com.bitmovin.player.api.event.SourceEvent
import com.selrito.conferencenavigator.datamodels.ConferenceResponse
import com.selrito.conferencenavigator.datamodels.ExhibitorApiResponse
import com.selrito.conferencenavigator.modules.streaming.CustomPlayerView
import com.xomodigital.selrito.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// kind 0: agenda banner assets, kind 1: exhibitor list, otherwise: player source warning
class ObserverCallback(private val target: Any, private val kind: Int) : (Any?) -> Unit {

    /**
     * Both the target and the value are cast according to kind, so callers must pair each kind
     * with the matching fragment or player and value type, or the cast throws.
     */
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val fragment = target as AgendaListFragment
                val list = value as List<ConferenceResponse.AssetType.AssetTypeDetail.ConferenceAsset>?
                CoroutineScope(Dispatchers.Main).launch {
                    fragment.conferenceAssets = fragment.agendaViewModel.filterAdsBySegments(
                        fragment.conferenceId, list!!
                    )
                    // toList gives bannerAssets its own copy of the filtered assets, and a null
                    // result becomes an empty list.
                    fragment.bannerAssets = fragment.conferenceAssets?.toList() ?: arrayListOf()
                    // With no session view model the banner is shown as not live; otherwise that
                    // model's live check for the conference decides.
                    if (fragment.sessionViewModel == null) {
                        fragment.updateBanner(false)
                    } else {
                        val isLive = fragment.sessionViewModel!!.isGoLiveForConference(
                            fragment.conferenceId
                        )
                        fragment.updateBanner(isLive)
                    }
                }
            }
            1 -> {
                val fragment = target as ProfileMatchesFragment
                val bravano = value as List<ExhibitorApiResponse.Exhibitor>?
                if (!bravano.isNullOrEmpty()) {
                    val data = bravano as ArrayList<ExhibitorApiResponse.Exhibitor>
                    // The first non-empty emission sets the layout manager, spacing decoration and
                    // adapter once, so the spacing decoration is added only a single time.
                    if (fragment.binding.recyclerView.adapter == null) {
                        fragment.binding.recyclerView.layoutManager = LinearLayoutManager(fragment.context)
                        val spacing = fragment.resources.getDimensionPixelSize(
                            R.dimen.exhibitor_specialist_recycler_item_spacing
                        )
                        fragment.binding.recyclerView.addItemDecoration(BottomSideSpacingDecoration(spacing))
                        fragment.binding.recyclerView.adapter = ExhibitorListAdapter(
                            data,
                            ExhibitorListAdapter.ExhibitorViewType.EXHIBITOR,
                            ExhibitorListClickLambda(fragment) as (Long, String) -> Unit
                        )
                    } else {
                        // Later emissions replace the existing adapter's contents in place and
                        // redraw every row, instead of creating a new adapter.
                        val adapter = fragment.binding.recyclerView.adapter as ExhibitorListAdapter
                        adapter.exhibitorList.clear()
                        adapter.exhibitorList.addAll(data)
                        adapter.notifyDataSetChanged()
                    }
                } else {
                    fragment.activity?.finish()
                }
            }
            else -> {
                // Every kind other than 0 and 1 is treated as a player warning.
                val player = target as CustomPlayerView
                val warning = value as SourceEvent.Warning
                player.logWarning(warning)
            }
        }
    }
}
