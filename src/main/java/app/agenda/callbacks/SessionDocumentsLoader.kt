/*
 * Shows a session's documents in a horizontal list on a session-details fragment. The suspend
 * function load reads the user's basic profile and attendee flags and makes the list views
 * visible. It then either replaces the contents of the existing DocumentsListAdapter or, the first
 * time, fetches the registration URL setting and builds the adapter with a DocumentClickAction
 * carrying that URL and the unpaid flag. The fragment's context is checked before starting and
 * again after the URL fetch, since the fragment can detach while the coroutine is suspended.
 */
package app.agenda.callbacks

import android.view.View
import com.selrito.conferencenavigator.datamodels.AppointmentApiResponse
import com.selrito.conferencenavigator.datamodels.Asset
import com.selrito.conferencenavigator.modules.agenda.SessionDetailsFragment
import agenda.detail.DocumentsListAdapter
import com.xomodigital.selrito.R
import app.ads.RightSpacingItemDecoration

class SessionDocumentsLoader(private val sourceFragment: SessionDetailsFragment, private val assets: ArrayList<Asset>, private val selectedAppointment: AppointmentApiResponse.Appointment?, private val sessionName: String?) {
    suspend fun load() {
        if (sourceFragment.context == null) return
        val fragment = sourceFragment
        val assets = assets
        val selectedAppointment = selectedAppointment
        val sessionName = sessionName
        val user = fragment.viewModel.loadBasicProfile(fragment.conferenceId)
        val attendeeFlags = fragment.viewModel.fetchAttendeeFlags(fragment.conferenceId, user?.id.toString())
        // Matches only the exact flag entry Unpaid, and the result reaches only a newly built
        // adapter.
        val isUnpaid = attendeeFlags.contains("Unpaid")

        fragment.binding.let {
            it.mainList.visibility = View.VISIBLE
            it.dateText.visibility = View.VISIBLE
            it.divider2.visibility = View.VISIBLE
            // Reusing the adapter keeps its original click action, so the URL, appointment,
            // session name and unpaid flag stay from the first build; only the document list is
            // swapped.
            if (it.mainList.adapter != null) {
                (it.mainList.adapter as DocumentsListAdapter).let { adapter ->
                    adapter.documents.clear()
                    adapter.documents.addAll(assets)
                    adapter.notifyDataSetChanged()
                }
            } else {
                val conferenceAccessUrl = fragment.viewModel.repository.getConferenceSetting(fragment.conferenceId, app.util2.RemoteConfigKey.REGISTRATION_URL.value)
                // the fragment may have been detached while the URL was loading
                if (fragment.context == null) return
                // The layout's app:layoutManager can't reach RecyclerView here (in-tree androidx.recyclerview.R attr numbers), so the list gets it in code.
                fragment.binding.mainList.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(fragment.context, androidx.recyclerview.widget.LinearLayoutManager.HORIZONTAL, false)
                fragment.binding.mainList.adapter = DocumentsListAdapter(assets, DocumentClickAction(fragment, selectedAppointment, sessionName, conferenceAccessUrl, isUnpaid))
                val spacing = fragment.resources.getDimensionPixelSize(R.dimen.exhibitor_specialist_recycler_item_spacing)
                // The decoration is added only on the first build, so repeated loads never stack
                // gaps.
                fragment.binding.mainList.addItemDecoration(RightSpacingItemDecoration(spacing))
            }
        }
    }
}
