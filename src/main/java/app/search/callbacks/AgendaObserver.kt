package app.search.callbacks

import agenda.detail.AgendaListDetailAdapter
import androidx.lifecycle.Observer
import app.ads.BottomSideSpacingDecoration
import com.selrito.conferencenavigator.datamodels.AppointmentEntity
import com.selrito.conferencenavigator.modules.globalsearch.GlobalSearchFragment
import com.xomodigital.selrito.R

/**
 * Observer used by GlobalSearchFragment to submit the observed list to its agenda adapter,
 * creating the adapter and its item spacing on first use.
 */
class AgendaObserver(val fragment: GlobalSearchFragment) : Observer<List<AppointmentEntity>> {
    /**
     * The adapter and spacing decoration are created only on the first emission, so later
     * emissions reuse them and the decoration is added once; adding it again on each change would
     * stack the spacing.
     */
    override fun onChanged(list: List<AppointmentEntity>) {
        if (fragment.binding.globalSearchRecyclerViewSessions.adapter == null) {
            // The layout's app:layoutManager can't reach RecyclerView here (in-tree androidx.recyclerview.R attr numbers), so the list gets it in code.
            fragment.binding.globalSearchRecyclerViewSessions.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(fragment.context)
            fragment.binding.globalSearchRecyclerViewSessions.adapter =
                    AgendaListDetailAdapter(
                            GlobalSearchAddAgendaAction(fragment) as (Long, String, String, Boolean, Boolean, Boolean) -> Unit,
                            GlobalSearchRemoveAgendaAction(fragment) as (Long, String, String, Boolean, Boolean, Boolean) -> Unit,
                            fragment.conferenceId,
                            fragment.agendaViewModel,
                            SessionDetailsLambda(fragment) as (AgendaListDetailAdapter, AppointmentEntity) -> Unit
                    )

            val sideSpacingPixels =
                    fragment.resources.getDimensionPixelSize(R.dimen.exhibitor_specialist_recycler_item_spacing)

            fragment.binding.globalSearchRecyclerViewSessions.addItemDecoration(BottomSideSpacingDecoration(sideSpacingPixels))
        }

        (fragment.binding.globalSearchRecyclerViewSessions.adapter as AgendaListDetailAdapter).submitList(list)
    }
}
