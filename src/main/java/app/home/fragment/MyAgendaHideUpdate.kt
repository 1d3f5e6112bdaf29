package app.home.fragment

import android.view.View
import app.util2.ListType

/**
 * Hides the my agenda button when the my agenda feature is turned off, switching to
 * the full agenda if needed, then reloads the agenda.
 */
class MyAgendaHideUpdate(private val fragment: TodayAgendaFragment) {
  /**
   * Returns null when detached, and Unit otherwise.
   */
  suspend fun invokeSuspend(): Unit? {
    if (this.fragment.getContext() == null) return null
    val agendaButton = this.fragment.binding.agendaButton
    var visible: Boolean
    // Checks whether the second button is already hidden.
    if (
        ((if (agendaButton != null) agendaButton.binding else null) != null) && agendaButton?.binding?.secondButton?.visibility == View.GONE
    ) {
        visible = true
    } else {
        visible = false
    }

    if (!visible) {
        agendaButton?.binding?.secondButton?.visibility = View.GONE
        // Falls back to the full agenda only when it is not already the mode, so the view is not
        // redrawn twice.
        if (
            this.fragment.vm().agendaMode !=
                ListType.FULL_AGENDA.ordinal
        ) {
            this.fragment.vm().agendaMode = ListType.FULL_AGENDA.ordinal
            this.fragment.showFullAgenda()
        }
    }

    this.fragment.loadAgendaInBackground()
    return Unit
  }
}
