/*
 * Runs the zip sync with the given clear flag, then reports success to the sync status on the main
 * dispatcher.
 */
package app.home

import android.content.Context
import app.util2.SyncStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ZipSyncViewModel.saveUnzippedData(
    clearExisting: Boolean,
    context: Context
) {
    runZipSync(clearExisting, zipSyncStarted, context)
    withContext(Dispatchers.Main) {
        updateSyncStatus(SyncStatus.SUCCESS)
    }
}
