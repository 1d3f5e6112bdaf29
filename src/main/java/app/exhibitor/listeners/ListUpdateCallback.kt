/*
 * Handles a list result for one of two owners, chosen by kind. Kind 0 refreshes an exhibitor view
 * model's matches when its id set changes. Any other kind goes through handleIds, which stores
 * note entity ids on a notes fragment, switches its empty state and loads company data.
 */
package app.exhibitor.listeners

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.util2.observeOnce
import com.selrito.conferencenavigator.datamodels.ExhibitorApiResponse
import com.selrito.conferencenavigator.modules.exhibitor.ExhibitorViewModel
import com.selrito.conferencenavigator.modules.notes.NotesExhibitorListFragment
import com.selrito.conferencenavigator.modules.notes.NotesListActivity

/**
 * Single callback for two owners: kind 0 expects an ExhibitorViewModel and an exhibitor list, any
 * other kind an NotesExhibitorListFragment and a list of ids.
 */
class ListUpdateCallback(val owner: Any?, val kind: Int) : Function1<Any?, kotlin.Unit> {
    override fun invoke(notes: Any?) {
        when (this.kind) {
            0 -> {
                val viewModel = owner as ExhibitorViewModel
                val bravano = notes as List<ExhibitorApiResponse.Exhibitor>
                // Only refresh when the set of matching exhibitor ids has changed
                val oldIds = viewModel.matchingIds
                val newIds = bravano.map { it.id }
                val common = newIds.intersect(oldIds)
                // Refreshes only when the symmetric difference is non-empty. For example, old {1,
                // 2} and new {2, 3} give union {1, 2, 3} minus common {2} = {1, 3}, so it reloads.
                // The same ids in another order, or with duplicates, cause no reload.
                if (newIds.union(oldIds).minus(common).isNotEmpty()) {
                    viewModel.matchingIds.clear()
                    viewModel.matchingIds.addAll(newIds)
                    (viewModel.matchesMediator as MutableLiveData<List<ExhibitorApiResponse.Exhibitor>>).value = bravano
                    viewModel.resetAndReload(true)
                }
            }
            else -> {
                // A null list counts as empty, which shows the empty-state title.
                val ids = (notes as List<Long>?) ?: emptyList()
                handleIds(ids, (owner as NotesExhibitorListFragment))
            }
        }
    }
}

private fun handleIds(ids: List<Long>, fragment: NotesExhibitorListFragment) {
    fragment.entityIds = ids
    if (ids.isEmpty()) {
        fragment.binding.rsTitleText.visibility = View.VISIBLE
        fragment.binding.rsContainer.visibility = View.GONE
    } else {
        val activity = fragment.activity
        if (activity is NotesListActivity) {
            // entityIds was just set to ids, so this is the size of the new list.
            activity.selectedExhibitorCount = fragment.entityIds.size
            activity.updateShareButton()
        }
        fragment.binding.rsContainer.visibility = View.VISIBLE
        fragment.binding.rsTitleText.visibility = View.GONE
        //  Load company info
        val bravanoLiveData = fragment.viewModel.getBravanoLiveData(fragment.entityIds, fragment.conferenceId)
        // A null value from the live data is passed on as an empty list.
        bravanoLiveData.observeOnce(Observer { fragment.observeLiveData(it ?: emptyList()) })
    }
}
