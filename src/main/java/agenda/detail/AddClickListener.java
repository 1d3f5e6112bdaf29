package agenda.detail;

import android.view.View;

import com.selrito.conferencenavigator.datamodels.AppointmentEntity;


/**
 * AddClickListener class implements the [View.OnClickListener] interface.
 *
 * @property appointment The appointment of the clicked item.
 * @property onSessionClick A callback handed on with the click.
 */
public final class AddClickListener implements View.OnClickListener {
    public final AppointmentEntity appointment;
    public final kotlin.jvm.functions.Function6 onSessionClick;
    public final AgendaListDetailAdapter.AppointmentViewHolder holder;
    public final kotlin.jvm.functions.Function6 onLinkClick;

    /**
     * Constructor for AddClickListener.
     *
     * @param appointment The appointment of the clicked item.
     * @param onSessionClick A callback handed on with the click.
     * @param holder The view holder associated with the clicked view.
     * @param onLinkClick A further callback handed on with the click.
     */
    public AddClickListener(AppointmentEntity appointment, kotlin.jvm.functions.Function6 onSessionClick, AgendaListDetailAdapter.AppointmentViewHolder holder, kotlin.jvm.functions.Function6 onLinkClick) {
        this.appointment = appointment;
        this.onSessionClick = onSessionClick;
        this.holder = holder;
        this.onLinkClick = onLinkClick;
    }

    @Override
    public final void onClick(View it) {
        // The trace is ended in finally, so it closes even if the handling throws.
        com.dynatrace.android.callback.Callback.onClick_ENTER(it);
        try {
            // Every value is captured when the row is bound; the click hands all four to
            // bindRemoveClick, which decides what happens.
            AgendaListDetailAdapter.AppointmentViewHolder.bindRemoveClick(appointment, onSessionClick, holder, onLinkClick);
        } finally {
            com.dynatrace.android.callback.Callback.onClick_EXIT();
        }
    }
}
