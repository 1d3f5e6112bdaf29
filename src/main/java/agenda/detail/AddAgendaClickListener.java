package agenda.detail;

import android.view.View;

import com.selrito.conferencenavigator.datamodels.AppointmentEntity;

import app.http.TraceHelper;
import un.t_2;

/**
 * The appointment, the holder and both t_2 values are captured when the listener is built.
 * handleAddClick receives all four unchanged. Tracing is closed on both return and throw.
 */
public final class AddAgendaClickListener implements View.OnClickListener {

    public final AppointmentEntity appointment;
    public final t_2 onAction;
    public final AgendaAdapter.AgendaItemViewHolder holder;
    public final t_2 onSecondAction;

    public AddAgendaClickListener(AppointmentEntity appointmentEntity, t_2 function0, AgendaAdapter.AgendaItemViewHolder agendaItemViewHolder, t_2 function02) {
        this.appointment = appointmentEntity;
        this.onAction = function0;
        this.holder = agendaItemViewHolder;
        this.onSecondAction = function02;
    }

    @Override
    public final void onClick(View v) {
        AppointmentEntity appointment = this.appointment;
        t_2 onAction = this.onAction;
        AgendaAdapter.AgendaItemViewHolder holder = this.holder;
        t_2 onSecondAction = this.onSecondAction;
        TraceHelper.onClickStart(v);
        try {
            AgendaAdapter.AgendaItemViewHolder.handleAddClick(appointment, onAction, holder, onSecondAction);
            TraceHelper.onClickEnd();
            return;
        } catch (Throwable e) {
            TraceHelper.onClickEnd();
            throw e;
        }
    }
}
