/*
 * Click handler that calls holder.handleRemoveThenAdd with a fixed appointment, its row holder and
 * two Function6 callbacks. It has the same shape as AddAgendaClickListener and differs only in
 * which holder method it calls.
 */
package agenda.detail;

import android.view.View;

import com.selrito.conferencenavigator.datamodels.AppointmentEntity;

import kotlin.jvm.functions.Function6;

public final class AddSessionClickListener implements View.OnClickListener {

    public final AppointmentEntity appointment;
    public final Function6 onAction;
    public final AgendaAdapter.AgendaItemViewHolder holder;
    public final Function6 onSecondAction;

    /**
     * The values are stored in the order handleRemoveThenAdd receives them: appointment, onAction,
     * holder, onSecondAction.
     */
    public AddSessionClickListener(AppointmentEntity appointmentEntity, Function6 function0, AgendaAdapter.AgendaItemViewHolder agendaItemViewHolder, Function6 function02) {
        this.appointment = appointmentEntity;
        this.onAction = function0;
        this.holder = agendaItemViewHolder;
        this.onSecondAction = function02;
    }

    @Override
    public final void onClick(View v) {
        AppointmentEntity appointment = this.appointment;
        Function6 onAction = this.onAction;
        AgendaAdapter.AgendaItemViewHolder holder = this.holder;
        Function6 onSecondAction = this.onSecondAction;
        // onClick_EXIT runs on both the return path and the catch path, so every onClick_ENTER is
        // closed. The throwable reaches the caller unchanged.
        com.dynatrace.android.callback.Callback.onClick_ENTER(v);
        try {
            holder.handleRemoveThenAdd(appointment, onAction, holder, onSecondAction);
            com.dynatrace.android.callback.Callback.onClick_EXIT();
            return;
        } catch (Throwable e) {
            com.dynatrace.android.callback.Callback.onClick_EXIT();
            throw e;
        }
    }
}
