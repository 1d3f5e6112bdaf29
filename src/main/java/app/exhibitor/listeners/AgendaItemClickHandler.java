/*
 * Handles a tap on an appointment in the exhibitor details agenda list. It receives the list
 * adapter and the tapped appointment, and either starts the session details screen as its own
 * activity or posts two agenda events on the default EventBus. The second path is taken only when
 * the fragment allows landscape and its host activity is a HomeActivity. It reads the fragment's
 * binding, conference id and conference code, and returns Unit on both paths.
 */
package app.exhibitor.listeners;

import android.content.Context;

import com.selrito.conferencenavigator.datamodels.AppointmentEntity;
import com.selrito.conferencenavigator.modules.agenda.SessionDetailsActivity;
import com.selrito.conferencenavigator.modules.exhibitor.ExhibitorDetailsFragment;
import com.selrito.conferencenavigator.modules.home.HomeActivity;

import org.greenrobot.eventbus.EventBus;

import agenda.detail.AgendaListDetailAdapter;
import app.binding.ExhibitorDetailsBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import network.shared.AgendaEvent;

/**
 * Called as a two-argument function: the first argument must be an AgendaListDetailAdapter and the
 * second an AppointmentEntity, or the casts in invoke throw ClassCastException.
 */
public final class AgendaItemClickHandler implements Function2 {
    public final ExhibitorDetailsFragment fragment;

    public AgendaItemClickHandler(ExhibitorDetailsFragment exhibitorDetailsFragment) {
        this.fragment = exhibitorDetailsFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ExhibitorDetailsFragment exhibitorDetailsFragment = this.fragment;
        AgendaListDetailAdapter agendaAdapter2 = (AgendaListDetailAdapter) obj;
        AppointmentEntity appointmentEntity = (AppointmentEntity) obj2;
        Intrinsics.checkNotNullParameter(exhibitorDetailsFragment, "this$0");
        Intrinsics.checkNotNullParameter(agendaAdapter2, "$this$AgendaListDetailAdapter");
        Intrinsics.checkNotNullParameter(appointmentEntity, "appointment");
        // The in-place path needs both conditions. For example, allowLandscape true but a host
        // other than HomeActivity, or allowLandscape false with a HomeActivity host, both fall
        // through to starting a separate activity.
        if (!exhibitorDetailsFragment.allowLandscape || !(exhibitorDetailsFragment.getActivity() instanceof HomeActivity)) {
            ExhibitorDetailsBinding exhibitorDetailsBinding = exhibitorDetailsFragment.binding;
            // The binding must already be set; a null binding throws an uninitialized-property
            // exception instead of ignoring the tap.
            if (exhibitorDetailsBinding != null) {
                Context context = exhibitorDetailsBinding.getRoot().getContext();
                SessionDetailsActivity.SessionDetailsCompanion sessionDetailsCompanion = SessionDetailsActivity.companion;
                ExhibitorDetailsBinding exhibitorDetailsBinding2 = exhibitorDetailsFragment.binding;
                if (exhibitorDetailsBinding2 != null) {
                    Context context2 = exhibitorDetailsBinding2.getRoot().getContext();
                    Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
                    // The intent carries the appointment id and the fragment's conference id and
                    // code; the last four arguments are passed as null, false, null and 112.
                    context.startActivity(SessionDetailsActivity.SessionDetailsCompanion.createIntent(context2, appointmentEntity.getId(), exhibitorDetailsFragment.conferenceId, exhibitorDetailsFragment.conferenceCode, null, false, null, 112));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            // The two events are posted in this order from the calling thread: first one with id
            // 0, then one carrying the tapped appointment's id.
            EventBus.getDefault().post(new AgendaEvent(106, "Show Full Agenda", 0L, null, null, 60));
            EventBus.getDefault().post(new AgendaEvent(103, "FULL_AGENDA", appointmentEntity.getId(), null, null, 56));
        }
        return Unit.INSTANCE;
    }
}
