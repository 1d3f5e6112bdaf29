/*
 * Click listener that hands its stored appointment and owning fragment to
 * SessionDetailsFragment.openPollingUrl, wrapped in the Callback ENTER and EXIT hooks.
 */
package app.agenda.callbacks;

import android.view.View;

import com.selrito.conferencenavigator.datamodels.AppointmentApiResponse;
import com.selrito.conferencenavigator.modules.agenda.SessionDetailsFragment;

public final class AppointmentClickListener implements View.OnClickListener {
    public final SessionDetailsFragment fragment;
    /**
     * Fixed when the listener is built; if the fragment's appointment changes, clicks keep using
     * this one until a new listener is set.
     */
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
        com.dynatrace.android.callback.Callback.onClick_ENTER(view);
        try {
            SessionDetailsFragment.openPollingUrl(sessionDetailsFragment, appointment);
            com.dynatrace.android.callback.Callback.onClick_EXIT();
        } catch (Throwable e) {
            // EXIT is called on the failure path too so the hooks stay paired, and the Throwable
            // still propagates to the caller.
            com.dynatrace.android.callback.Callback.onClick_EXIT();
            throw e;
        }
    }
}
