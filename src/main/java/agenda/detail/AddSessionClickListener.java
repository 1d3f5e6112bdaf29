package agenda.detail;

import android.view.View;

import com.selrito.conferencenavigator.datamodels.AppointmentEntity;

import app.http.TraceHelper;
import un.t_2;

/**
 * The listener captures its values when built and hands all four to handleRemoveThenAdd.
 * onClickEnd runs whether that returns or throws, so tracing stays paired.
 */
public final class AddSessionClickListener implements View.OnClickListener {

    public final AppointmentEntity appointment;
    public final t_2 onAction;
    public final AgendaAdapter.AgendaItemViewHolder holder;
    public final t_2 onSecondAction;

    public AddSessionClickListener(AppointmentEntity appointmentEntity, t_2 function0, AgendaAdapter.AgendaItemViewHolder agendaItemViewHolder, t_2 function02) {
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
            AgendaAdapter.AgendaItemViewHolder.handleRemoveThenAdd(appointment, onAction, holder, onSecondAction);
            TraceHelper.onClickEnd();
            return;
        } catch (Throwable e) {
            TraceHelper.onClickEnd();
            throw e;
        }
    }
}
