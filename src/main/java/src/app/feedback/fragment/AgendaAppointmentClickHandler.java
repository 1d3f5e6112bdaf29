package app.feedback.fragment;

import agenda.detail.AppointmentAdapter;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelKt;

import com.selrito.conferencenavigator.datamodels.AppointmentEntity;

import gn.e0_2;

import nq.d0_2;

import app.feedback.FeedbackViewModel;

public final class AgendaAppointmentClickHandler implements un.p_2 {
    public final SubmittedFeedbackFragment fragment;

    public AgendaAppointmentClickHandler(SubmittedFeedbackFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        SubmittedFeedbackFragment fragment = this.fragment;
        AppointmentAdapter adapter = (AppointmentAdapter) p0;
        AppointmentEntity appointment = (AppointmentEntity) p1;
        SubmittedFeedbackFragment.Companion companion = SubmittedFeedbackFragment.Companion;
        vn.k_2.f(fragment, "this$0");
        vn.k_2.f(adapter, "$this$AgendaListNoAddRemoveAdapter");
        vn.k_2.f(appointment, "appointment");
        // Ignored without an activity or view model, so nothing opens after detach.
        FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            FeedbackViewModel viewModel = fragment.getViewModel();
            if (viewModel != null) {
                d0_2 scope = ViewModelKt.getViewModelScope(viewModel);
                if (scope != null) {
                    ai.a_2.e(scope, sq.o_2.a, null, new SubmittedFeedbackFragment$c(appointment, fragment, activity, null), 2);
                }
            }
        }

        return e0_2.a;
    }

}
