/*
 * Click handler that reports an appointment as deselected. When tapped, it finds the row's current
 * position and takes the appointment from the SessionTimeObject at that position. It then calls
 * the adapter's onAppointmentSelection with that appointment's id, its title and false.
 */
package agenda.detail;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.selrito.conferencenavigator.datamodels.AppointmentEntity;

import agenda.SessionTimeObject;
import kotlin.jvm.internal.Intrinsics;

public final class AppointmentDeselectListener implements View.OnClickListener{

    public final AgendaAdapter adapter;
    public final AgendaAdapter.AgendaItemViewHolder holder;

    public AppointmentDeselectListener(AgendaAdapter adapter, AgendaAdapter.AgendaItemViewHolder holder) {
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
            // The position is read at tap time, not when the listener was built, so a row that has
            // moved since binding still resolves to the item it shows now. The item must be a
            // SessionTimeObject, or the cast throws.
            AppointmentEntity appointment = ((SessionTimeObject) adapter.getItem(holder.getBindingAdapterPosition())).appointment;
            // false marks deselection; AppointmentSelectListener makes the same call with true.
            adapter.onAppointmentSelection.invoke(appointment.getId(), appointment.getTitle(), Boolean.FALSE);
            com.dynatrace.android.callback.Callback.onClick_EXIT();
            return;
        } catch (Throwable e) {
            com.dynatrace.android.callback.Callback.onClick_EXIT();
            throw e;
        }
    }


}
