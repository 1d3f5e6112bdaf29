/*
 * Handles a click on an appointment in the pending-feedback list. invoke casts its arguments to
 * the adapter and the clicked appointment and null-checks them together with the fragment. When
 * the fragment still has an activity and a view model, it starts a PendingFeedbackFragment$b
 * coroutine on the main dispatcher. That coroutine receives the appointment, the fragment and the
 * activity. The method returns Unit in every case, whether or not a coroutine was started.
 */
package app.feedback.fragment;

import agenda.detail.AppointmentAdapter;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelKt;

import com.selrito.conferencenavigator.datamodels.AppointmentEntity;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import app.feedback.FeedbackViewModel;

public final class AppointmentClickHandler implements kotlin.jvm.functions.Function2 {
    public final PendingFeedbackFragment fragment;

    public AppointmentClickHandler(PendingFeedbackFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        PendingFeedbackFragment fragment = this.fragment;
        AppointmentAdapter adapter = (AppointmentAdapter) p0;
        AppointmentEntity appointment = (AppointmentEntity) p1;
        // The companion reference is read but not used by anything below.
        PendingFeedbackFragment.Companion companion = PendingFeedbackFragment.Companion;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adapter, "$this$AgendaListNoAddRemoveAdapter");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(appointment, "appointment");
        // The click is ignored when the fragment has no activity or view model, so nothing runs
        // after detach.
        FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            FeedbackViewModel viewModel = fragment.getViewModel();
            if (viewModel != null) {
                CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
                if (scope != null) {
                    // Launched in the view model scope, so it is cancelled when the view model is
                    // cleared.
                    kotlinx.coroutines.BuildersKt.launch(scope, kotlinx.coroutines.Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, new PendingFeedbackFragment$b(appointment, fragment, activity, null));
                }
            }
        }

        return Unit.INSTANCE;
    }

}
