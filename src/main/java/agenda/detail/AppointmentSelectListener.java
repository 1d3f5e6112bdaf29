/*
 * Click handler that reports an appointment as selected. When tapped, it looks up the row's
 * current adapter position and takes the appointment from the SessionTimeObject stored there. It
 * then calls onAppointmentSelection with that appointment's id, its title and true.
 */
package agenda.detail;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.selrito.conferencenavigator.datamodels.AppointmentEntity;

import agenda.SessionTimeObject;
import kotlin.jvm.internal.Intrinsics;

public final class AppointmentSelectListener implements View.OnClickListener{

    public final AgendaAdapter adapter;
    public final AgendaAdapter.AgendaItemViewHolder holder;
    public AppointmentSelectListener(AgendaAdapter adapter, AgendaAdapter.AgendaItemViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }
    @Override
    public final void onClick(View v) {
        AgendaAdapter adapter = this.adapter;
        RecyclerView.ViewHolder holder = this.holder;
        com.dynatrace.android.callback.Callback.onClick_ENTER(v);
        try {
            Intrinsics.checkNotNullParameter(adapter, "this$0");
            Intrinsics.checkNotNullParameter(holder, "$holder");
            // The position comes from the holder at click time, so recycling or moving the row
            // does not leave the listener pointing at an old item.
            AppointmentEntity appointment = ((SessionTimeObject) adapter.getItem(holder.getBindingAdapterPosition())).appointment;
            // true marks selection; AppointmentDeselectListener passes false in the same slot.
            adapter.onAppointmentSelection.invoke(appointment.getId(), appointment.getTitle(), Boolean.TRUE);
            com.dynatrace.android.callback.Callback.onClick_EXIT();
            return;
        } catch (Throwable e) {
            com.dynatrace.android.callback.Callback.onClick_EXIT();
            throw e;
        }
    }


}
