/*
 * Keeps the agenda notes fragment in step with each emitted appointment list by storing it on the
 * fragment and showing it through the list's adapter.
 */
package app.notes

import androidx.lifecycle.Observer
import agenda.detail.AppointmentAdapter
import com.selrito.conferencenavigator.datamodels.AppointmentEntity
import com.selrito.conferencenavigator.modules.notes.NotesAgendaListFragment

internal class AppointmentListObserver(private val fragment: NotesAgendaListFragment) : Observer<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(t: Any?) {
        val appointmentList = t as List<AppointmentEntity>
        fragment.appointments = appointmentList
        (fragment.binding.rsList.getAdapter() as AppointmentAdapter).submitList(appointmentList.toMutableList())
    }
}
