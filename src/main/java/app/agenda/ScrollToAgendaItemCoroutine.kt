/*
 * Finds the list index of the event's appointment id, scrolls the list there and marks that row as
 * selected. A payload that is not a Long is looked up as -1L.
 */
package app.agenda

import network.shared.AgendaEvent

internal suspend fun AgendaListFragment.scrollToAgendaItemCoroutine(e: AgendaEvent) {

    val index = agendaViewModel.getAgendaIndexFromAgendaId((e.payload as? Long) ?: -1L)
    // An index of -1 means no match, so the scroll position and selection stay as they were.
    if (index != -1) {
        binding.agendaList.scrollToPosition(index)
        updateSelectedItem(index)
    }

}
