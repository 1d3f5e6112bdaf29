/*
 * Dispatches a click to one of three actions chosen by type, each wrapped in the click callback's
 * enter and exit hooks. The two stored objects have no fixed type; onClick casts them in each
 * branch, so the type and the objects passed to the constructor must match.
 */
package app.ads;

import com.dynatrace.android.callback.Callback;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.selrito.conferencenavigator.customViews.AgendaButtonView;
import com.selrito.conferencenavigator.datamodels.AppointmentEntity;

import app.home.PersonalItemDialogFragment;
import app.util2.AppointmentAction;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import agenda.detail.AppointmentAdapter;

public final class MultiClickListener implements View.OnClickListener {
    public MultiClickListener(Object _this, Object wrkContext, int type) {
        this.type = type;
        this._this = _this;
        this.wrkContext = wrkContext;
    }


    /**
     * For type 0 an AgendaButtonView and a Function0; for type 1 an AppointmentViewHolder and its
     * AppointmentAdapter.
     */
    public final Object _this, wrkContext;

    public final int type;

    @Override
    public final void onClick(View v)
    {
        switch (type)
        {
            case 0: {
                AgendaButtonView view = (AgendaButtonView) _this;
                Function0 handler = (Function0) wrkContext;

                Callback.onClick_ENTER(v);
                try {
                    // Same wrapping as the my-agenda click in DispatchClickListener, but selecting
                    // the full agenda.
                    AgendaButtonView.selectFullAgenda(view, handler);
                }
                finally {
                    Callback.onClick_EXIT();
                }
                break;
            }
            case 1: {
                RecyclerView.ViewHolder holder = (AppointmentAdapter.AppointmentViewHolder) _this;
                AppointmentAdapter adapter = (AppointmentAdapter) wrkContext;
                Callback.onClick_ENTER(v);

                try {
                    // These checks throw if either captured object is null, before any list
                    // access.
                    Intrinsics.checkNotNullParameter(holder, "$holder");
                    Intrinsics.checkNotNullParameter(adapter, "this$0");
                    // No position means the holder is no longer bound, for example during removal,
                    // so the click is ignored.
                    if (holder.getBindingAdapterPosition() != RecyclerView.NO_POSITION) {
                        // The position is read again here; the check above has already ruled out
                        // NO_POSITION (-1), so it indexes a real item in the current list.
                        AppointmentEntity selAppoint = (AppointmentEntity) adapter.getCurrentList().get(holder.getBindingAdapterPosition());


                        // The item opens when its disabled state equals the show-appointment
                        // action or it is marked for display among the user's appointments;
                        // otherwise the click does nothing.
                        if (selAppoint.getAppShowDisabled() == AppointmentAction.SHOW_APPOINTMENT.getAction() || selAppoint.getMyAppointmentDisplay()) {
                            adapter.onItemClick.invoke(adapter, selAppoint);

                        }
                    }
                } finally {
                    Callback.onClick_EXIT();
                }
                break;

            }
            // Any other type expects a PersonalItemDialogFragment and a Ref.ObjectRef.
            default: {
                PersonalItemDialogFragment fragment = (PersonalItemDialogFragment) _this;
                kotlin.jvm.internal.Ref.ObjectRef ref = (kotlin.jvm.internal.Ref.ObjectRef) wrkContext;
                Callback.onClick_ENTER(v);

                try {
                    // ref.element must hold a java.util.TimeZone, or the cast throws before
                    // anything is saved.
                    PersonalItemDialogFragment.saveIfOnline(fragment, (java.util.TimeZone) ref.element);
                }
                finally {
                    Callback.onClick_EXIT();
                }
                break;
            }

        }
    }
}
