package app.home.fragment

import android.view.View
import network.shared.AgendaEvent
import org.greenrobot.eventbus.EventBus

/**
 * Shows the full agenda button when the full agenda feature is turned on, then reloads the agenda.
 */
class FullAgendaShowUpdate(private val fragment: TodayAgendaFragment) {
  /**
   * Returns null without touching anything when the fragment is detached, and Unit otherwise.
   */
  suspend fun invokeSuspend(): Unit? {
    if (this.fragment.getContext() == null) return null
    val agendaButton = this.fragment.binding.agendaButton
    var visible: Boolean
    // A missing binding counts as not visible, so the branch below runs but its null-safe calls
    // do nothing.
    if (
        ((if (agendaButton != null) agendaButton.binding else null) != null) && agendaButton?.binding?.firstButton?.visibility == View.VISIBLE
    ) {
        visible = true
    } else {
        visible = false
    }

    if (!visible) {
        agendaButton?.binding?.firstButton?.visibility = View.VISIBLE
        EventBus.getDefault().post(AgendaEvent(113, "Refresh", 0L, null, null, 60))
        if (this.fragment.isSelectedTab) {
            EventBus.getDefault().post(AgendaEvent(106, "Show Full Agenda", 0L, null, null, 60))
        }
    }

    // The agenda is reloaded on every attached call, even when the button was already shown.
    this.fragment.loadAgendaInBackground()
    return Unit
  }
}
