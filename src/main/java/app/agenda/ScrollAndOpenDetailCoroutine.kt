/*
 * Scrolls the agenda list to a given index and posts an AgendaEvent on the default EventBus. The
 * event carries the appointment id and shows whether the list is the user's agenda or the full
 * agenda.
 */
package app.agenda

import app.util2.AgendaListType
import network.shared.AgendaEvent
import org.greenrobot.eventbus.EventBus

internal suspend fun AgendaListFragment.scrollAndOpenDetailCoroutine(
    executeScroll: Boolean,
    scrollIndex: Int,
    appointmentId: Long
) {

    // Nothing happens while sessionViewModel or its lastResultCode is null. Otherwise the scroll
    // and post run when executeScroll is true or the last result code is 1.
    sessionViewModel?.lastResultCode?.let {
        if (executeScroll || (sessionViewModel?.lastResultCode == 1)) {
            binding.agendaList.scrollToPosition(scrollIndex)

            EventBus.getDefault().post(
                AgendaEvent(
                    103,
                    if (isMyAgenda) "MY_AGENDA" else "FULL_AGENDA",
                    appointmentId,
                    null,
                    if (isMyAgenda) AgendaListType.MY_AGENDA_LIST.value else AgendaListType.ALL_AGENDA_LIST.value,
                    24
                )
            )
        }
    }

}
