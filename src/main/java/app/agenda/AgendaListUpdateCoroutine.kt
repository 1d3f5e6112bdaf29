package app.agenda

import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import network.shared.AgendaEvent
import org.greenrobot.eventbus.EventBus

/**
 * Resolves the agenda feature flags of the fragment's conference and posts
 * an [AgendaListUpdater] with them on the main thread.
 */
class AgendaListUpdateCoroutine(private val fragment: AgendaListFragment,
                                private val agendaItems: List<agenda.SessionTimeObject>) {

    suspend fun run() {

        // Resolve go-live flag; false when there is no session view model.
        val isGoLiveForConf = (fragment.sessionViewModel
            ?.isGoLiveForConference(fragment.conferenceId)
            ?: false)

        // The remaining flags are resolved one after another before the dispatch.
        val agendaVm = fragment.agendaViewModel
        val conferenceId = fragment.conferenceId
        // A stream counts as available only when it is enabled and its availability is exactly
        // true; null counts as false.
        val isLiveStreamAvailable =
            agendaVm.isLivestreamEnabledForConference(conferenceId) && agendaVm.isLiveStreamAvailable(conferenceId) == true
        val isRecordedStreamAvailable =
            agendaVm.isRecordedStreamEnabledForConference(conferenceId) && agendaVm.isRecordedStreamAvailable(conferenceId) == true
        val isSessionPollingEnabled = agendaVm.isSessionPollingEnabled(conferenceId)

        // The updater is posted to the main looper from the main dispatcher, so it runs on a later
        // main-thread pass rather than inline.
        withContext(Dispatchers.Main) {
            Handler(Looper.getMainLooper()).post(AgendaListUpdater(fragment,
                                                                   isLiveStreamAvailable,
                                                                   isSessionPollingEnabled,
                                                                   isRecordedStreamAvailable,
                                                                   isGoLiveForConf,
                                                                   agendaItems))
        }
    }

    suspend fun updateVisibility() {
        // A null id and the stored -1 sentinel both mean no agenda is stored, so there is nothing
        // to check.
        if (fragment.sessionViewModel?.lastSyncTimestamp == null) {
            return
        } else if (fragment.sessionViewModel?.lastSyncTimestamp == -1L) {
            return
        }

        // The non-null assertion holds because both early returns above ruled out a null view
        // model or timestamp.
        val agendaId = fragment.sessionViewModel!!.lastSyncTimestamp
        val index =
            fragment.agendaViewModel.getAgendaIndexFromAgendaId(agendaId)

        // -1 from the lookup means the stored id matches no current agenda.
        if (index == -1) {
            // the stored agenda is no longer known, so disable the zip check
            // and reset the stored id
            fragment.sessionViewModel?.zipCheckEnabled = false
            fragment.sessionViewModel?.lastSyncTimestamp = -1L

            // With no agenda items, both containers are hidden, but only when the fragment is
            // visible.
            if (agendaItems.isEmpty()) {
                if (fragment.isVisible) {
                    EventBus.getDefault()
                        .post(AgendaEvent(107,
                            "HIDE_BOTH_AGENDA_CONTAINER", 0L, null, null, 60))
                }
            } else {
                // Zip checking is re-enabled only while the fragment is visible, then the list
                // scrolls back to its saved position.
                fragment.sessionViewModel?.zipCheckEnabled = fragment.isVisible
                fragment.restoreAgendaPosition(true)
            }
        }
    }

}
