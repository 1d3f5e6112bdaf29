/*
 * Stateless shared click listener that posts an AgendaEvent with code 102 and a text label to the
 * default EventBus, leaving any reaction to its subscribers.
 */
package app.feedback.ui;

import android.view.View;


import network.shared.AgendaEvent;

public final class MoveToFullClickListener implements View.OnClickListener {
    public static final MoveToFullClickListener INSTANCE = new MoveToFullClickListener();

    @Override
    public final void onClick(View view) {
        com.dynatrace.android.callback.Callback.onClick_ENTER(view);
        try {
            org.greenrobot.eventbus.EventBus.getDefault().post(new AgendaEvent(102, "Move To Full conferences", 0L, null, null, 60));
        } finally {
            com.dynatrace.android.callback.Callback.onClick_EXIT();
        }
    }
}
