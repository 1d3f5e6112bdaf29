/*
 * Watches appointment list changes for an AgendaListFragment. Only when the view model holds
 * agenda IDs or search-result IDs does it hand the new list to FilterAppointmentsCoroutine on the
 * IO dispatcher.
 */
package app.agenda;

import androidx.lifecycle.Observer;

import com.selrito.conferencenavigator.datamodels.AppointmentEntity;

import java.util.List;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

public final class FilteredListObserver implements Observer<List<? extends AppointmentEntity>> {
    public final AgendaListFragment this$0;

    public FilteredListObserver(AgendaListFragment this$02) {
        this.this$0 = this$02;
    }

    @Override
    public final void onChanged(List<? extends AppointmentEntity> appointments) {
        AgendaListFragment agendaListFragment = this.this$0;

        // When both ID lists are empty, the change is ignored here; UnfilteredListObserver acts on
        // that case instead.
        if (!agendaListFragment.getAgendaViewModel().getAgendaIds().isEmpty() || !this.this$0.getAgendaViewModel().getSearchResultIds().isEmpty()) {
            kotlinx.coroutines.BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new FilterAppointmentsCoroutine(this.this$0, appointments, null));
        }
    }
}
