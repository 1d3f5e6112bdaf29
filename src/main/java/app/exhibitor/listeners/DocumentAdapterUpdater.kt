package app.exhibitor.listeners

import android.view.View
import app.ads.RightSpacingItemDecoration
import app.util2.FunctionType
import com.selrito.conferencenavigator.datamodels.Asset
import com.selrito.conferencenavigator.modules.agenda.adapter.DocumentstListAdapter
import com.selrito.conferencenavigator.modules.exhibitor.ExhibitorDetailsFragment
import com.xomodigital.selrito.R

internal class DocumentAdapterUpdater(private val activity: ExhibitorDetailsFragment, private val assets: ArrayList<Asset>) {

    /**
     * Fetches permission, profile and flags before touching views; the adapter is built or
     * refreshed with those values.
     */
    suspend fun update(){
        // Permission of the documentation function, false when unknown
        val protectedContent = activity.viewModel.repository.fetchFunctionPermissions(
          activity.conferenceId,
          FunctionType.DOCUMENTATION.functionId,
          activity.viewModel.currentConferenceCode
        ) ?: false
        val profile = activity.viewModel.loadBasicProfile(activity.conferenceId)
        // A missing profile yields the string "null" here, not an empty id.
        val attendeeId = "${profile?.id}"
        val flags = activity.viewModel.fetchAttendeeFlags(activity.conferenceId, attendeeId)
        // Exact, case-sensitive match on the flag name.
        val hasUnpaidFlag = flags.contains("Unpaid")

        with(activity.binding) {
            documentsList.visibility = View.VISIBLE
            activity.binding.documentsSection.visibility = View.VISIBLE
            noDocumentsText.visibility = View.GONE

            // Adapter and spacing decoration are added once; adding the decoration on every update
            // would stack spacing.
            if (documentsList.adapter == null) {
                // Skipped when the fragment is detached, since resources need a context; the list
                // then stays without an adapter.
                if (activity.context != null) {
                    documentsList.adapter = DocumentstListAdapter(assets, protectedContent, DocumentClickHandler(activity, protectedContent, hasUnpaidFlag))
                    val spacingInPixels = activity.resources.getDimensionPixelSize(R.dimen.exhibitor_specialist_recycler_item_spacing)
                    documentsList.addItemDecoration(RightSpacingItemDecoration(spacingInPixels))
                }
            } else {
                // Reuse the existing adapter with the new documents
                (documentsList.adapter as DocumentstListAdapter).apply {
                    // Updated before notifyDataSetChanged so rebound rows use the new permission.
                    this.documentationEnabled = protectedContent
                    this.documents.clear()
                    this.documents.addAll(assets)
                    notifyDataSetChanged()
                }
            }
        }
    }
}
