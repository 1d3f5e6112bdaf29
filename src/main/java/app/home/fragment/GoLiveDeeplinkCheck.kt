package app.home.fragment

import app.util2.ListType
import com.selrito.conferencenavigator.modules.home.HomeActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import network.shared.AgendaEvent
import org.greenrobot.eventbus.EventBus

/**
 * Handles the agenda going live: when the agenda is live the my agenda button is refreshed
 * and enabled, otherwise the view falls back to the full agenda.
 */
class GoLiveDeeplinkCheck(private val fragment: TodayAgendaFragment) {
  /**
   * Runs the live check and then switches to the main dispatcher, because the event posts and
   * button changes below touch views.
   */
  suspend fun invokeSuspend() {
    if (this.fragment.vm().isAgendaLive(this.fragment.vm().conferenceId)) {
        withContext(Dispatchers.Main) {
            EventBus.getDefault().post(AgendaEvent(124, "", 0L, null, null, 60))
            EventBus.getDefault().post(AgendaEvent(114, "Refresh", 0L, null, null, 60))
            if (fragment.isSelectedTab && fragment.getActivity() != null) {
                // When the activity was opened from a deeplink, the switch to my agenda is skipped
                // so the deeplinked view stays on screen.
                if (!(fragment.getActivity() as HomeActivity).isFromDeeplink) {
                    EventBus.getDefault().post(AgendaEvent(105, "Show My Agenda", 0L, null, null, 60))
                }
            }
            // A null context means the fragment is detached, so the binding is left alone.
            if (fragment.getContext() != null) {
                fragment.binding.agendaButton?.binding?.secondButton?.isEnabled = true
            }
        }
        return
    }

    // Checked once more before falling back to the full agenda
    if (!this.fragment.vm().isAgendaLive(this.fragment.vm().conferenceId)) {
        // Like the live branch, the body returns Unit when the view is updated and null when the
        // fragment has no context.
        withContext(Dispatchers.Main) {
            EventBus.getDefault().post(AgendaEvent(124, "", 0L, null, null, 60))
            fragment.vm().agendaMode = ListType.FULL_AGENDA.ordinal
            if (fragment.getContext() != null) {
                fragment.showFullAgenda()
                fragment.binding.agendaButton?.binding?.secondButton?.isEnabled = false
                Unit
            } else {
                null
            }
        }
    }
  }
}
