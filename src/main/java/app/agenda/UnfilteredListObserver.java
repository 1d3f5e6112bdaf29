/*
 * Watches appointment list changes for an AgendaListFragment and acts only when the view model has
 * neither agenda IDs nor search-result IDs. In that case it stores the list in the view model and
 * launches ObserveAppointmentsCoroutine with it on the IO dispatcher.
 */
package app.agenda;

import androidx.lifecycle.Observer;

import com.selrito.conferencenavigator.datamodels.AppointmentEntity;

import java.util.List;

import agenda.AgendaViewModel;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.internal.Intrinsics;

public final class UnfilteredListObserver implements Observer<List<? extends AppointmentEntity>> {
    public final AgendaListFragment this$0;

    public UnfilteredListObserver(AgendaListFragment this$02) {
        this.this$0 = this$02;
    }

    @Override
    public final void onChanged(List<? extends AppointmentEntity> appointments) {
        AgendaListFragment agendaListFragment = this.this$0;

        // If either ID list is non-empty, nothing happens here; that case is left to
        // FilteredListObserver.
        if (agendaListFragment.getAgendaViewModel().getAgendaIds().isEmpty()) {
            if (this.this$0.getAgendaViewModel().getSearchResultIds().isEmpty()) {
                AgendaViewModel agendaViewModel = this.this$0.getAgendaViewModel();
                Intrinsics.checkNotNullParameter(appointments, "<set-?>");
                // The list is stored before the coroutine starts, so the view model already holds
                // it when background processing begins.
                agendaViewModel.setAppointments2(appointments);
                // Processing runs off the main thread on Dispatchers.getIO().
                kotlinx.coroutines.BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ObserveAppointmentsCoroutine(this.this$0, appointments, null));
            }
        }
    }
}
