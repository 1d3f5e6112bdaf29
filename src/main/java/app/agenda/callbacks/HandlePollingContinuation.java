/*
 * Holds the suspended state of SessionDetailsFragment.handlePolling so that the call can be
 * resumed. The saved fields keep that method's locals while it is suspended. invokeSuspend stores
 * the incoming result and re-enters handlePolling with this object.
 */
package app.agenda.callbacks;

import com.selrito.conferencenavigator.datamodels.AppointmentApiResponse;
import com.selrito.conferencenavigator.modules.agenda.SessionDetailsFragment;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.selrito.conferencenavigator.modules.agenda.SessionDetailsFragment", f = "SessionDetailsFragment.kt", l = {880, 889}, m = "handlePolling")
public final class HandlePollingContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    // These fields keep the locals of handlePolling while it is suspended; label is read and
    // changed on re-entry.
    public SessionDetailsFragment savedFragment;

    public AppointmentApiResponse.Appointment savedAppointment;

    public String savedText;

    public int savedInt;

    public Object result;

    public int label;

    public final SessionDetailsFragment fragment;

    public HandlePollingContinuation(SessionDetailsFragment sessionDetailsFragment, kotlin.coroutines.Continuation<? super HandlePollingContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.fragment = sessionDetailsFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and leaves its lower bits unchanged, then calls handlePolling
        // with null in place of its second argument.
        this.label |= Integer.MIN_VALUE;
        return SessionDetailsFragment.handlePolling(this.fragment, null, this);
    }
}
