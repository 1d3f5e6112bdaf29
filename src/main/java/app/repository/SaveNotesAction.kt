/*
 * Schedules the notes sync worker for a conference only when a context exists and the network is
 * available; otherwise the call does nothing.
 */
package app.repository

import android.content.Context
import app.util2.isNetworkAvailable

class SaveNotesAction(private val context: Context?, private val repository: BaseRepository, private val conferenceId: Long, private val immediate: Boolean) {

    fun execute() {
        if (context != null && isNetworkAvailable(context)) {
            repository.enqueueSyncWorker(conferenceId, "NOTES_JSON", context, immediate)
        }
    }
}
