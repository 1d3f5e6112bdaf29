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
    val b = this.fragment.binding.agendaButton
    var visible: Boolean
    // Visibility 8 is View.GONE, so this checks whether the second button is already hidden.
    if (
        ((if (b != null) b.binding else null) != null) && b?.binding?.secondButton?.visibility == View.GONE
    ) {
        visible = true
    } else {
        visible = false
    }

    if (!visible) {
        b?.binding?.secondButton?.visibility = View.GONE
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
