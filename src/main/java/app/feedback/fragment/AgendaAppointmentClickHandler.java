/*
 * Opens the feedback form for an appointment clicked in the submitted-feedback list. invoke casts
 * its two arguments to the list adapter and the clicked appointment, null-checks them and the
 * fragment, and launches fragment.openFeedbackJob on the main dispatcher in the view model's
 * coroutine scope. The launch happens only while the fragment still has an activity and a view
 * model. Either way the result is Unit, so the caller never learns whether anything was launched.
 */
package app.feedback.fragment;

import agenda.detail.AppointmentAdapter;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelKt;

import com.selrito.conferencenavigator.datamodels.AppointmentEntity;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import app.feedback.FeedbackViewModel;

public final class AgendaAppointmentClickHandler implements kotlin.jvm.functions.Function2 {
    public final SubmittedFeedbackFragment fragment;

    public AgendaAppointmentClickHandler(SubmittedFeedbackFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        SubmittedFeedbackFragment fragment = this.fragment;
        AppointmentAdapter adapter = (AppointmentAdapter) p0;
        // The argument order is fixed: adapter first, appointment second. Any other types make
        // these casts throw ClassCastException.
        AppointmentEntity appointment = (AppointmentEntity) p1;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adapter, "$this$AgendaListNoAddRemoveAdapter");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(appointment, "appointment");
        // Ignored without an activity or view model, so nothing opens after detach.
        FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            FeedbackViewModel viewModel = fragment.getViewModel();
            if (viewModel != null) {
                CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
                if (scope != null) {
                    // The lambda ignores its scope argument and hands the continuation straight to
                    // openFeedbackJob, so that call is the whole coroutine body, using the
                    // activity captured above.
                    kotlinx.coroutines.BuildersKt.launch(scope, kotlinx.coroutines.Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, (s, continuation) -> fragment.openFeedbackJob(appointment, activity, continuation));
                }
            }
        }

        return Unit.INSTANCE;
    }

}
