package app.home.fragment

import android.view.View
import app.util2.ListType

/**
 * Hides the full agenda button when the full agenda feature is turned off, switching to
 * my agenda if needed, then reloads the agenda.
 */
class FullAgendaHideUpdate(private val fragment: TodayAgendaFragment) {
  /**
   * Returns null when detached, and Unit otherwise.
   */
  suspend fun invokeSuspend(): Unit? {
    if (this.fragment.getContext() == null) return null
    val agendaButton = this.fragment.binding.agendaButton
    var visible: Boolean
    // Checks whether the first button is already hidden.
    if (
        ((if (agendaButton != null) agendaButton.binding else null) != null) && agendaButton?.binding?.firstButton?.visibility == View.GONE
    ) {
        visible = true
    } else {
        visible = false
    }

    if (!visible) {
        agendaButton?.binding?.firstButton?.visibility = View.GONE
        // Switches to my agenda only when it is not the current mode, so the view is not redrawn
        // twice.
        if (
            this.fragment.vm().agendaMode !=
                ListType.MY_AGENDA.ordinal
        ) {
            this.fragment.vm().agendaMode = ListType.MY_AGENDA.ordinal
            this.fragment.showMyAgenda()
        }
    }

    // The reload runs even if nothing above changed.
    this.fragment.loadAgendaInBackground()
    return Unit
  }
}
