/*
 * Gets a session's available documents on the IO dispatcher and marks each one already stored for
 * this conference. It then hands a copy of the list to SessionDocumentsLoader on the main
 * dispatcher.
 */
package app.agenda.callbacks

import com.selrito.conferencenavigator.datamodels.AppointmentApiResponse
import com.selrito.conferencenavigator.modules.agenda.SessionDetailsFragment
import app.util2.getAssetFileName
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.ArrayList

internal suspend fun renderDocumentsCoroutine(detailsFragment: SessionDetailsFragment, appointment: AppointmentApiResponse.Appointment, tag: String) {
    val data = withContext(Dispatchers.IO) {
        with(detailsFragment.viewModel) {
            getSessionAvailableAssets(appointment.assets, detailsFragment.isInMyAgenda, appointment.appShowDisabled, appointment.id, tag)
        }
    }
    // A null or empty result skips the loader, so no documents are rendered.
    if (!data.isNullOrEmpty()) {
        // Mark the documents that are already stored locally
        data.forEach { asset ->
            asset.exist = detailsFragment.isAssetDownloaded(getAssetFileName(detailsFragment.sessionId, asset.id, asset.extn), detailsFragment.conferenceId)
        }
        // The loader is created and run on the main dispatcher after the download flags are set.
        withContext(Dispatchers.Main) {
            SessionDocumentsLoader(detailsFragment, ArrayList(data), appointment, detailsFragment.sessionName).load()
        }
    }
}
