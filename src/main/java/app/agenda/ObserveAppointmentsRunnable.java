/*
 * Chooses which LiveData an AgendaListFragment observes, based on whether a given appointment list
 * is empty. For an empty list it re-attaches the empty-list observer to myAppointmentsLiveData and
 * detaches this owner from appointmentsLiveData. For a non-empty list it detaches this owner from
 * myAppointmentsLiveData and attaches the filtered observer to appointmentsLiveData. Every change
 * is made against the fragment's current view lifecycle owner.
 */
package app.agenda;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.selrito.conferencenavigator.datamodels.AppointmentEntity;

import java.util.List;

public final class ObserveAppointmentsRunnable implements Runnable {
    public final AgendaListFragment this$0;
    public final List<? extends AppointmentEntity> $appointments;
    public final Observer<List<AppointmentEntity>> $emptyObserver;
    public final Observer<List<AppointmentEntity>> $filteredObserver;

    public ObserveAppointmentsRunnable(AgendaListFragment agendaListFragment, List<? extends AppointmentEntity> list, Observer<List<AppointmentEntity>> observer, Observer<List<AppointmentEntity>> observer2) {
        this.this$0 = agendaListFragment;
        this.$appointments = list;
        this.$emptyObserver = observer;
        this.$filteredObserver = observer2;
    }

    @Override
    public final void run() {
        LifecycleOwner lifecycleOwner;
        LiveData<LifecycleOwner> viewLifecycleOwnerLiveData = this.this$0.getViewLifecycleOwnerLiveData();
        // Nothing happens while the fragment has no view lifecycle owner, so no observer is bound
        // when there is no view.
        if (!(viewLifecycleOwnerLiveData == null || (lifecycleOwner = viewLifecycleOwnerLiveData.getValue()) == null)) {
            if (this.$appointments.isEmpty()) {
                LiveData<List<AppointmentEntity>> liveData = this.this$0.myAppointmentsLiveData;
                if (liveData != null) {
                    // All observers for this owner are removed before observing again, so repeated
                    // runs do not pile up observers on myAppointmentsLiveData.
                    liveData.removeObservers(lifecycleOwner);
                }
                LiveData<List<AppointmentEntity>> liveData2 = this.this$0.myAppointmentsLiveData;
                if (liveData2 != null) {
                    liveData2.observe(lifecycleOwner, this.$emptyObserver);
                }
                LiveData<List<AppointmentEntity>> liveData3 = this.this$0.appointmentsLiveData;
                if (liveData3 != null) {
                    liveData3.removeObservers(lifecycleOwner);
                }
            } else {
                LiveData<List<AppointmentEntity>> liveData4 = this.this$0.myAppointmentsLiveData;
                if (liveData4 != null) {
                    liveData4.removeObservers(lifecycleOwner);
                }
                LiveData<List<AppointmentEntity>> liveData5 = this.this$0.appointmentsLiveData;
                if (liveData5 != null) {
                    // LiveData ignores a second observe call with the same observer and owner, so
                    // repeating this branch does not add the filtered observer twice.
                    liveData5.observe(lifecycleOwner, this.$filteredObserver);
                }
            }
        }
    }
}
