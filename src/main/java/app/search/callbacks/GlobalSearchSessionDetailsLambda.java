/*
 * Opens the session details screen when an appointment is tapped in the global search list's
 * agenda adapter. It builds the intent from the appointment id and the fragment's conference id
 * and code, then starts it from the context of the fragment's bound root view.
 */
package app.search.callbacks;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.selrito.conferencenavigator.datamodels.AppointmentEntity;
import com.selrito.conferencenavigator.modules.agenda.SessionDetailsActivity;
import com.selrito.conferencenavigator.modules.globalsearch.GlobalSearchListFragment;

import kotlin.Unit;

import agenda.detail.AgendaListDetailAdapter;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class GlobalSearchSessionDetailsLambda implements Function2 {
    public final GlobalSearchListFragment owner;

    public GlobalSearchSessionDetailsLambda(GlobalSearchListFragment globalSearchListFragment) {
        this.owner = globalSearchListFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        AppointmentEntity appointment = (AppointmentEntity) obj2;
        GlobalSearchListFragment owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        // The adapter argument is only checked for null and is not otherwise used.
        Intrinsics.checkNotNullParameter((AgendaListDetailAdapter) obj, "$this$AgendaListDetailAdapter");
        Intrinsics.checkNotNullParameter(appointment, "appointment");
        ViewDataBinding binding = owner.binding;
        // A binding that was never assigned throws UninitializedPropertyAccessException, so this
        // runs only after the fragment's view has been bound.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Context context = binding.getRoot().getContext();
        SessionDetailsActivity.SessionDetailsCompanion sessionDetailsCompanion = SessionDetailsActivity.companion;
        // The binding is read and checked again; both contexts come from the same root view, one
        // to start the activity and one to build the intent.
        ViewDataBinding binding2 = owner.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Context context2 = binding2.getRoot().getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
        context.startActivity(SessionDetailsActivity.SessionDetailsCompanion.createIntent(context2, appointment.getId(), owner.conferenceId, owner.conferenceCode, null, false, null, 112));
        return Unit.INSTANCE;
    }
}
