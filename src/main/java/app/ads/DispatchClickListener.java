/*
 * Routes a view click to one of two Kotlin handlers chosen by type, wrapping each call in the
 * click callback's enter and exit hooks. The constructor stores the receiver object, the handler
 * and the type, and onClick casts both objects to what its branch expects.
 */
package app.ads;

import com.dynatrace.android.callback.Callback;

import android.view.View;

import com.selrito.conferencenavigator.customViews.AgendaButtonView;
import com.selrito.conferencenavigator.datamodels.AppointmentEntity;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function6;

public final class DispatchClickListener implements View.OnClickListener {

    public DispatchClickListener(Object _this, Function<?> listener, int type) {
        this.type = type;
        this._this = _this;
        this.listener = listener;
    }

    /**
     * Receiver of the click: an AgendaButtonView for type 0, an AppointmentEntity for any other
     * type.
     */
    public final Object _this;

    public final int type;
    /**
     * A Function0 for type 0 and a Function6 otherwise; a pair that does not match the type fails
     * with ClassCastException on click.
     */
    public final Function<?> listener;

    @Override
    public final void onClick(View v)
    {
        switch (type)
        {
            case 0: {
                AgendaButtonView view = (AgendaButtonView) _this;
                Function0 handler = (Function0) listener;
                Callback.onClick_ENTER(v);
                try {
                    AgendaButtonView.selectMyAgenda(view, handler);
                }
                finally {
                    // The exit hook runs in finally so it pairs with the enter hook even when the
                    // handler throws.
                    Callback.onClick_EXIT();
                }
                break;
            }
            default: {
                AppointmentEntity entity = (AppointmentEntity) _this;
                Function6 handler = (Function6) listener;
                Callback.onClick_ENTER(v);
                try {
                    // A view-locked appointment ignores the click: when getLockedForView() is true
                    // nothing is called, so the last argument passed is always false.
                    if (!entity.getLockedForView()) {
                        handler.invoke(entity.getId(),
                                entity.getTitle(),
                                entity.getUserAppStatus(),
                                entity.isPrivateAppointment(),
                                entity.isARR(),
                                entity.getLockedForView());
                    }
                }
                finally {
                    Callback.onClick_EXIT();
                }

                break;
            }
        }
    }
}
