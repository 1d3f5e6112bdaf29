/*
 * On each click, posts an AgendaEvent with code 101 and the label "Move To My Agenda" to the
 * default EventBus, inside the Dynatrace enter and exit callbacks. It holds no state, so the
 * single INSTANCE can serve every view.
 */
package app.agenda;

import android.view.View;

import network.shared.AgendaEvent;
import org.greenrobot.eventbus.EventBus;

public final class MoveToAgendaClickListener implements View.OnClickListener {
    public static final MoveToAgendaClickListener INSTANCE = new MoveToAgendaClickListener();

    public MoveToAgendaClickListener() {
    }

    @Override
    public final void onClick(View it) {
        com.dynatrace.android.callback.Callback.onClick_ENTER(it);
        try {
            EventBus.getDefault().post(new AgendaEvent(101, "Move To My Agenda", 0L, null, null, 60));
            com.dynatrace.android.callback.Callback.onClick_EXIT();
        } catch (Throwable th2) {
            com.dynatrace.android.callback.Callback.onClick_EXIT();
            throw th2;
        }
    }
}
