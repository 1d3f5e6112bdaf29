/*
 * Refreshes the horizontal documents list on the exhibitor details screen. Inside a coroutine it
 * fetches the attendee's documentation permission, profile and flags through the fragment's view
 * model. It then shows both containers and installs a DocumentsListAdapter whose
 * DocumentClickHandler gets the permission and whether the Unpaid flag is set. Only the first
 * successful call adds the layout manager and spacing decoration; later calls just replace the
 * adapter.
 */
package app.exhibitor.listeners

import android.view.View
import app.ads.RightSpacingItemDecoration
import app.util2.FunctionType
import com.selrito.conferencenavigator.datamodels.Asset
import agenda.detail.DocumentsListAdapter
import com.selrito.conferencenavigator.modules.exhibitor.ExhibitorDetailsFragment
import com.xomodigital.selrito.R
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class DocumentAdapterUpdater(private val activity: ExhibitorDetailsFragment, private val assets: ArrayList<Asset>, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {

    /**
     * Runs as a coroutine block; the scope argument is not read, and all the work is in update.
     */
    override suspend fun invoke(scope: CoroutineScope) = update()

    suspend fun update(){
        // Permission of the documentation function, false when unknown
        val protectedContent = activity.viewModel.exhibitorRepository.checkAttendeeAccess(
          activity.conferenceId,
          FunctionType.DOCUMENTATION.functionId,
          activity.viewModel.getCurrentConferenceCode()
        ) ?: false
        val profile = activity.viewModel.loadBasicProfile(activity.conferenceId)
        // With no profile, the template gives the text null, which is then sent as the attendee
        // id.
        val attendeeId = "${profile?.id}"
        val flags = activity.viewModel.fetchAttendeeFlags(activity.conferenceId, attendeeId)
        // An exact match on the entry Unpaid; the result is used only by the click handler.
        val hasUnpaidFlag = flags.contains("Unpaid")

        with(activity.binding) {
            assetsContainer.visibility = View.VISIBLE
            activity.binding.documentsContainer.visibility = View.VISIBLE

            if (assetsContainer.adapter == null) {
                // Without a context, nothing is set and the list stays empty; a later call still
                // takes this branch because the adapter is still null.
                if (activity.context != null) {
                    // The layout's app:layoutManager can't reach RecyclerView here (in-tree androidx.recyclerview.R attr numbers), so the list gets it in code.
                    assetsContainer.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(activity.context, androidx.recyclerview.widget.RecyclerView.HORIZONTAL, false)
                    assetsContainer.adapter = DocumentsListAdapter(assets, protectedContent, DocumentClickHandler(activity, protectedContent, hasUnpaidFlag) as (Asset) -> Unit)
                    val spacingInPixels = activity.resources.getDimensionPixelSize(R.dimen.exhibitor_specialist_recycler_item_spacing)
                    assetsContainer.addItemDecoration(RightSpacingItemDecoration(spacingInPixels))
                }
            } else {
                // A new adapter carries the new documents, permission and flag into its click handler
                assetsContainer.adapter = DocumentsListAdapter(assets, protectedContent, DocumentClickHandler(activity, protectedContent, hasUnpaidFlag) as (Asset) -> Unit)
            }
        }
    }
}
