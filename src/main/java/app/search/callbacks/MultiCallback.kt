/*
 * Serves as one callable whose behaviour is chosen by the integer kind given at construction, with
 * owner cast to the type that kind expects. Kind 0 shows session search results in a
 * GlobalSearchListFragment list and builds its adapter on first use. Kind 1 switches a notes
 * fragment between an empty message and a list loaded from the appointment DAO by id. Any other
 * kind maps a ZipEntry to a file under the owner folder and refuses names that resolve outside it.
 */
package app.search.callbacks

import agenda.detail.AgendaListDetailAdapter
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.ads.BottomSideSpacingDecoration
import app.common.ZipManager
import app.notes.AppointmentListObserver
import app.util2.observeOnce
import com.selrito.conferencenavigator.datamodels.AppointmentEntity
import com.selrito.conferencenavigator.modules.globalsearch.GlobalSearchListFragment
import com.selrito.conferencenavigator.modules.notes.NotesAgendaListFragment
import com.selrito.conferencenavigator.modules.notes.NotesListActivity
import com.xomodigital.selrito.R
import java.io.File
import java.util.zip.ZipEntry

/**
 * If kind does not match the actual owner or param type, the cast fails with a ClassCastException.
 */
class MultiCallback(val owner: Any, val kind: Int) : Function1<Any?, Any>  {
    override fun invoke(param: Any?): Any {
        return when (kind) {
            0 -> {
                val fragment = owner as GlobalSearchListFragment
                // A null result leaves the list as it is, so no adapter is created and nothing is
                // submitted.
                val sessionListSearchResult = param as List<AppointmentEntity>?
                if (sessionListSearchResult != null) {
                    // This check limits setup to the first non-null result, including the layout
                    // manager and the spacing decoration. Later results reuse the same adapter, so
                    // decorations are not stacked.
                    if (fragment.binding.recyclerView.adapter == null) {
                        fragment.binding.recyclerView.layoutManager = LinearLayoutManager(fragment.context)
                        fragment.binding.recyclerView.adapter =
                                AgendaListDetailAdapter(
                                        GlobalSearchListAddAgendaAction(fragment) as (Long, String, String, Boolean, Boolean, Boolean) -> Unit,
                                        GlobalSearchListRemoveAgendaAction(fragment) as (Long, String, String, Boolean, Boolean, Boolean) -> Unit,
                                        fragment.conferenceId,
                                        fragment.sessionViewModel,
                                        GlobalSearchSessionDetailsLambda(fragment) as (AgendaListDetailAdapter, AppointmentEntity) -> Unit
                                )

                        val sideSpacingPixels =
                                fragment.resources.getDimensionPixelSize(R.dimen.exhibitor_specialist_recycler_item_spacing)

                        fragment.binding.recyclerView.addItemDecoration(BottomSideSpacingDecoration(sideSpacingPixels))
                    }

                    (fragment.binding.recyclerView.adapter as AgendaListDetailAdapter).submitList(sessionListSearchResult)
                }
                Unit
            }
            1 -> {
                val fragment = owner as NotesAgendaListFragment
                // A null param counts as no ids, so the title text is shown and the list is
                // hidden.
                val appointmentIds = param as List<Long>? ?: emptyList()
                if (appointmentIds.isEmpty()) {
                    fragment.binding.rsTitleText.visibility = View.VISIBLE
                    fragment.binding.rsList.visibility = View.GONE
                } else {
                    // The appointment count is passed to the activity only when it is a
                    // NotesListActivity. Other hosts only get the visibility change.
                    if (fragment.activity is NotesListActivity) {
                        val activity = fragment.activity as NotesListActivity
                        activity.appointmentCount = appointmentIds.size
                        activity.updateAppointmentCount()
                    }
                    fragment.binding.rsList.visibility = View.VISIBLE
                    fragment.binding.rsTitleText.visibility = View.GONE
                    fragment.viewModel.baseRepository.database.appointmentDao()
                            .observeAppointmentsByIds(appointmentIds)
                            .observeOnce(AppointmentListObserver(fragment) as androidx.lifecycle.Observer<List<AppointmentEntity>?>)
                }
                Unit
            }
            else -> {
                val dir = owner as File
                val zipEntry = param as ZipEntry
                val file = File(dir.absolutePath + File.separator + zipEntry.name)
                // Reject entries whose names resolve outside the target folder
                val rootPath = dir.canonicalPath
                val entryPath = file.canonicalPath
                // Both paths are canonical, so ../ segments and links are resolved first. With
                // target /a/b, entry ../c resolves to /a/c and is rejected. The separator suffix
                // stops /a/bc from passing as a prefix match.
                if (entryPath != rootPath && !entryPath.startsWith(rootPath + File.separator)) {
                    throw SecurityException("Zip entry outside target folder: ${zipEntry.name}")
                }
                ZipManager.ZipEntryFile(zipEntry, file)
            }
        }
    }
}
