/*
 * Opens the session details screen for an appointment tapped in the global search fragment's
 * agenda adapter. It builds the intent from the appointment id and the fragment's conference id
 * and code, and starts it from the bound root view's context, in the same way as
 * GlobalSearchSessionDetailsLambda but for GlobalSearchFragment.
 */
package app.search.callbacks;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.selrito.conferencenavigator.datamodels.AppointmentEntity;
import com.selrito.conferencenavigator.modules.agenda.SessionDetailsActivity;
import com.selrito.conferencenavigator.modules.globalsearch.GlobalSearchFragment;

import kotlin.Unit;

import agenda.detail.AgendaListDetailAdapter;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class SessionDetailsLambda implements Function2 {
    public final GlobalSearchFragment searchFragment;

    public SessionDetailsLambda(GlobalSearchFragment globalSearchFragment) {
        this.searchFragment = globalSearchFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        AppointmentEntity appointment = (AppointmentEntity) obj2;
        GlobalSearchFragment searchFragment = this.searchFragment;
        GlobalSearchFragment.Companion companion = GlobalSearchFragment.Companion;
        Intrinsics.checkNotNullParameter(searchFragment, "this$0");
        // The adapter argument is only null-checked; only the appointment feeds the intent.
        Intrinsics.checkNotNullParameter((AgendaListDetailAdapter) obj, "$this$AgendaListDetailAdapter");
        Intrinsics.checkNotNullParameter(appointment, "appointment");
        ViewDataBinding binding = searchFragment.binding;
        // Calling this before the fragment's binding is assigned throws
        // UninitializedPropertyAccessException instead of returning quietly.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Context context = binding.getRoot().getContext();
        SessionDetailsActivity.SessionDetailsCompanion sessionDetailsCompanion = SessionDetailsActivity.companion;
        ViewDataBinding binding2 = searchFragment.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The second context comes from the same root view as the first and is checked for null
        // before it goes into the intent, while the first one starts the activity.
        Context context2 = binding2.getRoot().getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
        context.startActivity(SessionDetailsActivity.SessionDetailsCompanion.createIntent(context2, appointment.getId(), searchFragment.conferenceId, searchFragment.conferenceCode, null, false, null, 112));
        return Unit.INSTANCE;
    }
}
