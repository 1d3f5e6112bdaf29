/*
 * Forwards a tap to AgendaListDetailAdapter.AppointmentViewHolder.bindAddClick with the two
 * callbacks, the entity and the holder captured at construction, so the handler gets the values
 * that were current when this listener was made.
 */
package agenda.detail;

import android.view.View;

import com.selrito.conferencenavigator.datamodels.AppointmentEntity;


public final class AppointmentClickListener implements View.OnClickListener {
    public final kotlin.jvm.functions.Function6 clickCallback;
    public final AppointmentEntity appointmentEntity;
    public final AgendaListDetailAdapter.AppointmentViewHolder viewHolder;
    public final kotlin.jvm.functions.Function6 clickCallback2;

    public AppointmentClickListener(kotlin.jvm.functions.Function6 clickCallback, AppointmentEntity appointmentEntity, AgendaListDetailAdapter.AppointmentViewHolder viewHolder, kotlin.jvm.functions.Function6 clickCallback2) {
        this.clickCallback = clickCallback;
        this.appointmentEntity = appointmentEntity;
        this.viewHolder = viewHolder;
        this.clickCallback2 = clickCallback2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The ENTER/EXIT pair brackets the handler, and EXIT sits in finally so it still runs if
        // bindAddClick throws.
        com.dynatrace.android.callback.Callback.onClick_ENTER(view);
        try {
            AgendaListDetailAdapter.AppointmentViewHolder.bindAddClick(this.clickCallback, this.appointmentEntity, this.viewHolder, this.clickCallback2);
        } finally {
            com.dynatrace.android.callback.Callback.onClick_EXIT();
        }
    }
}
