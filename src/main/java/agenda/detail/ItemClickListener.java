package agenda.detail;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.util2.AppointmentAction;

import com.selrito.conferencenavigator.datamodels.AppointmentEntity;


import kotlin.jvm.internal.Intrinsics;

/**
 * Represents an item click listener in an agenda adapter.
 * This listener is responsible for handling clicks on agenda item in an appointment list.
 *
 * @property owner The instance of the `AgendaListDetailAdapter` which hosts this listener.
 * @property holder The view holder for the `AppointmentEntity` item to which this listener is attached.
 *
 */
public final class ItemClickListener implements View.OnClickListener {
    public final AgendaListDetailAdapter owner;
    public final AgendaListDetailAdapter.AppointmentViewHolder holder;

    public ItemClickListener(AgendaListDetailAdapter owner, AgendaListDetailAdapter.AppointmentViewHolder holder) {
        this.owner = owner;
        this.holder = holder;
    }

    @Override
    public final void onClick(View it) {
        com.dynatrace.android.callback.Callback.onClick_ENTER(it);
        try {
            Intrinsics.checkNotNullParameter(owner, "this$0");
            Intrinsics.checkNotNullParameter(holder, "$holder");
            // The item is looked up from the row's position at click time, not at bind time.
            int position = holder.getBindingAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            AppointmentEntity appointment = owner.getCurrentList().get(position);
            // Hidden appointments ignore the click.
            if (appointment.getAppShowDisabled() != AppointmentAction.HIDE_APPOINTMENT.getAction()) {
                // The adapter itself is passed first, then the appointment.
                owner.onAppointmentClick.invoke(owner , appointment);
            }
        } finally {
            com.dynatrace.android.callback.Callback.onClick_EXIT();
        }
    }
}
