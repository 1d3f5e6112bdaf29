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
    val b = this.fragment.binding.agendaButton
    var visible: Boolean
    // Visibility 8 is View.GONE, so this checks whether the first button is already hidden.
    if (
        ((if (b != null) b.binding else null) != null) && b?.binding?.firstButton?.visibility == View.GONE
    ) {
        visible = true
    } else {
        visible = false
    }

    if (!visible) {
        b?.binding?.firstButton?.visibility = View.GONE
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
