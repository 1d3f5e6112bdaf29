package app.agenda.callbacks;

import android.view.View;

import com.selrito.conferencenavigator.datamodels.AppointmentApiResponse;
import com.selrito.conferencenavigator.modules.agenda.SessionDetailsFragment;

/**
 * Opens the polling link for the appointment captured at construction, so later changes to the
 * fragment's appointment are not seen.
 */
public final class AppointmentClickListener implements View.OnClickListener {
    public final SessionDetailsFragment fragment;
    public final AppointmentApiResponse.Appointment appointment;

    public AppointmentClickListener(SessionDetailsFragment sessionDetailsFragment, AppointmentApiResponse.Appointment appointment) {
        this.fragment = sessionDetailsFragment;
        this.appointment = appointment;
    }

    @Override
    public final void onClick(View view) {
        SessionDetailsFragment sessionDetailsFragment = this.fragment;
        AppointmentApiResponse.Appointment appointment = this.appointment;
        SessionDetailsFragment.Companion companion = SessionDetailsFragment.Companion;
        // h() runs on both success and failure; the Throwable is rethrown.
        n5.a_2.g(view);
        try {
            SessionDetailsFragment.openPollingUrl(sessionDetailsFragment, appointment);
            n5.a_2.h();
        } catch (Throwable e) {
            n5.a_2.h();
            throw e;
        }
    }
}
