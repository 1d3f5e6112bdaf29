/*
 * Forwards a click on an agenda row to AgendaAdapter.onAppointmentClick, passing the appointment
 * captured when the listener was made together with the row's position read at click time.
 */
package agenda.detail;

import android.view.View;


import com.selrito.conferencenavigator.datamodels.AppointmentEntity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click listener of an agenda item; passes the appointment and the item's position
 * to the adapter's click callback.
 */
public final class AgendaItemClickListener implements View.OnClickListener {
    public final AgendaAdapter adapter;
    public final AppointmentEntity appointment;
    public final AgendaAdapter.AgendaItemViewHolder holder;

    public AgendaItemClickListener(AgendaAdapter adapter, AppointmentEntity appointment, AgendaAdapter.AgendaItemViewHolder holder) {
        this.adapter = adapter;
        this.appointment = appointment;
        this.holder = holder;
    }

    @Override
    public final void onClick(View it) {
        // The try/finally keeps the Dynatrace enter and exit calls paired even if the callback
        // throws.
        com.dynatrace.android.callback.Callback.onClick_ENTER(it);
        try {
            Intrinsics.checkNotNullParameter(adapter, "this$0");
            Intrinsics.checkNotNullParameter(appointment, "$appointment");
            Intrinsics.checkNotNullParameter(holder, "this$1");
            // The position is read on each click, not stored, so a moved row reports its current
            // index; RecyclerView.NO_POSITION is passed through unchanged.
            adapter.onAppointmentClick.invoke(appointment, holder.getBindingAdapterPosition());
        } finally {
            com.dynatrace.android.callback.Callback.onClick_EXIT();
        }
    }
}
