package app.home.fragment

import android.view.View
import network.shared.AgendaEvent
import org.greenrobot.eventbus.EventBus

/**
 * Shows the my agenda button when the my agenda feature is turned on, then reloads the agenda.
 */
class MyAgendaShowUpdate(private val fragment: TodayAgendaFragment) {
  /**
   * Returns null when detached, and Unit otherwise.
   */
  suspend fun invokeSuspend(): Unit? {
    if (this.fragment.getContext() == null) return null
    val agendaButton = this.fragment.binding.agendaButton
    var visible: Boolean
    // A missing binding counts as not visible, so the branch below runs but its null-safe calls
    // do nothing.
    if (
        ((if (agendaButton != null) agendaButton.binding else null) != null) && agendaButton?.binding?.secondButton?.visibility == View.VISIBLE
    ) {
        visible = true
    } else {
        visible = false
    }

    if (!visible) {
        agendaButton?.binding?.secondButton?.visibility = View.VISIBLE
        EventBus.getDefault().post(AgendaEvent(114, "Refresh", 0L, null, null, 60))
        // Only the selected tab asks to switch the view, while the refresh is posted regardless.
        if (this.fragment.isSelectedTab) {
            EventBus.getDefault().post(AgendaEvent(105, "Show My Agenda", 0L, null, null, 60))
        }
    }

    this.fragment.loadAgendaInBackground()
    return Unit
  }
}
