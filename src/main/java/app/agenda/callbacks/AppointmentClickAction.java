/*
 * Opens a tapped related session in one of two ways. In a landscape-enabled fragment hosted by
 * HomeActivity, it posts a bus event carrying the session id. Otherwise it starts
 * SessionDetailsActivity for that session. Both paths tag the request as a related session, and
 * Unit is returned.
 */
package app.agenda.callbacks;

import android.content.Context;
import android.content.Intent;

import agenda.detail.AgendaListDetailAdapter;
import app.util2.AgendaListType;

import com.selrito.conferencenavigator.datamodels.AppointmentEntity;
import com.selrito.conferencenavigator.modules.agenda.SessionDetailsActivity;
import com.selrito.conferencenavigator.modules.agenda.SessionDetailsFragment;
import com.selrito.conferencenavigator.modules.home.HomeActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import network.shared.AgendaEvent;

public final class AppointmentClickAction implements Function2<Object, Object, Object> {
    public final SessionDetailsFragment agendaFragment;

    public AppointmentClickAction(SessionDetailsFragment agendaFragment) {
        this.agendaFragment = agendaFragment;
    }

    @Override
    public Object invoke(Object adapterArg, Object appointment) {
        SessionDetailsFragment fragment = agendaFragment;
        AgendaListDetailAdapter adapter = (AgendaListDetailAdapter) adapterArg;
        AppointmentEntity entity = (AppointmentEntity) appointment;

        // All three conditions must hold; a fragment without landscape support, or one hosted by
        // another activity, falls through to starting a new activity.
        if (fragment.allowLandscape && fragment.getActivity() != null &&
                fragment.getActivity() instanceof HomeActivity) {

            org.greenrobot.eventbus.EventBus bus = org.greenrobot.eventbus.EventBus.getDefault();
            // Event code 103 names the list the fragment came from, MY_AGENDA or FULL_AGENDA, and
            // carries the tapped session's id.
            AgendaEvent event = new AgendaEvent(103,
                    fragment.isInMyAgenda ? "MY_AGENDA" : "FULL_AGENDA",
                    entity.getId(), null, AgendaListType.RELATED_SESSION.getValue(), 24);
            bus.post(event);
        } else {
            Context ctx = fragment.getContext();
            // Without a context nothing is started; because of this check, requireContext below
            // does not throw.
            if (ctx != null) {
                long sessionId = entity.getId();
                long confId = fragment.conferenceId;
                String confCode = fragment.conferenceCode;

                Context context = fragment.requireContext();

                // The conference id and code come from the current fragment, so the new screen
                // opens within the same conference.
                Intent intent = SessionDetailsActivity.SessionDetailsCompanion.createIntent(
                        context, sessionId, confId, confCode, null, false,
                        AgendaListType.RELATED_SESSION.getValue(), 48);

                fragment.startActivity(intent);
            }
        }

        return Unit.INSTANCE;
    }
}
