/*
 * Applies a loaded MyAppointment to a SessionDetailsFragment. Under the fragment's monitor it
 * stores the appointment, derives isInMyAgenda and isSaved, marks the data as loaded, then
 * refreshes the add button, feedback submission and click listeners in that order.
 */
package app.agenda.callbacks;

import com.selrito.conferencenavigator.datamodels.AppointmentApiResponse;
import com.selrito.conferencenavigator.datamodels.MyAppointmentApiResponse;
import com.selrito.conferencenavigator.modules.agenda.SessionDetailsFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AppointmentUpdateHandler implements Function1 {
    public final SessionDetailsFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        SessionDetailsFragment sessionDetailsFragment = this.fragment;
        MyAppointmentApiResponse.MyAppointment myAppointment = (MyAppointmentApiResponse.MyAppointment) obj;
        // Locks on the fragment, so the flag updates and the follow-up calls do not interleave
        // with other code synchronizing on the same fragment.
        synchronized (sessionDetailsFragment) {
            sessionDetailsFragment.myAppointment = myAppointment;
            boolean attended = false;
            // A displayed appointment wins and both flags come from it; for example, display true
            // and attended false give isInMyAgenda true and isSaved false.
            if (myAppointment != null && myAppointment.getDisplay()) {
                sessionDetailsFragment.isInMyAgenda = myAppointment.getDisplay();
                sessionDetailsFragment.isSaved = myAppointment.getAttended();
            } else {
                AppointmentApiResponse.Appointment appointment = sessionDetailsFragment.appointment;
                // Otherwise a private appointment still counts as in the agenda, with isSaved
                // taken from myAppointment when present and false when it is null.
                if (appointment != null && appointment.isPrivateAppointment()) {
                    AppointmentApiResponse.Appointment currentAppointment = sessionDetailsFragment.appointment;
                    sessionDetailsFragment.isInMyAgenda = currentAppointment != null ? currentAppointment.isPrivateAppointment() : false;
                    if (myAppointment != null) {
                        attended = myAppointment.getAttended();
                    }
                } else {
                    // Neither displayed nor private, so the session is not in the agenda and
                    // isSaved ends up false.
                    sessionDetailsFragment.isInMyAgenda = false;
                }
                sessionDetailsFragment.isSaved = attended;
            }
            // Set before the refresh calls so they see the data as loaded.
            sessionDetailsFragment.dataLoaded = true;
            sessionDetailsFragment.setupAddButtonText();
            sessionDetailsFragment.submitFeedbackIfNeeded();
            sessionDetailsFragment.setupClickListeners();
        }
        return Unit.INSTANCE;
    }

    public AppointmentUpdateHandler(SessionDetailsFragment sessionDetailsFragment) {
        this.fragment = sessionDetailsFragment;
    }
}
