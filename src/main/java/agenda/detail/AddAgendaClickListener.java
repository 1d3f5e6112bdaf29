/*
 * Click handler that calls holder.handleAddClick with a fixed appointment, its row holder and two
 * Function6 callbacks. The holder is both the object the call runs on and one of its arguments, so
 * it is passed in twice.
 */
package agenda.detail;

import android.view.View;

import com.selrito.conferencenavigator.datamodels.AppointmentEntity;

import kotlin.jvm.functions.Function6;

/**
 * The appointment, the holder and both Function6 values are captured when the listener is built.
 * handleAddClick receives all four unchanged. Tracing is closed on both return and throw.
 */
public final class AddAgendaClickListener implements View.OnClickListener {

    public final AppointmentEntity appointment;
    public final Function6 onAction;
    public final AgendaAdapter.AgendaItemViewHolder holder;
    public final Function6 onSecondAction;

    /**
     * The arguments arrive in the order handleAddClick takes them: appointment, onAction, holder,
     * onSecondAction. The parameter names do not match the field names, so the field each value
     * lands in is the one that counts.
     */
    public AddAgendaClickListener(AppointmentEntity appointmentEntity, Function6 function0, AgendaAdapter.AgendaItemViewHolder agendaItemViewHolder, Function6 function02) {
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
        // onClick_ENTER runs before the handler, and onClick_EXIT runs on both the normal return
        // and in the catch. Each entry is therefore matched by exactly one exit, and the caught
        // throwable is rethrown unchanged.
        com.dynatrace.android.callback.Callback.onClick_ENTER(v);
        try {
            holder.handleAddClick(appointment, onAction, holder, onSecondAction);
            com.dynatrace.android.callback.Callback.onClick_EXIT();
            return;
        } catch (Throwable e) {
            com.dynatrace.android.callback.Callback.onClick_EXIT();
            throw e;
        }
    }
}
