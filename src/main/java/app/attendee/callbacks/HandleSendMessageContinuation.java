/*
 * Holds the suspended state of handleSendMessageButton for a details fragment: fields keep the
 * fragment, profile and step label across a suspension, and invokeSuspend re-enters that function
 * with this object to continue.
 */
package app.attendee.callbacks;

import com.selrito.conferencenavigator.datamodels.attendee.AttendeeApiResponseAppSync;
import com.selrito.conferencenavigator.modules.attendee.AttendeeDetailsFragment;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/* compiled from: AttendeeDetailsFragment.kt */
@DebugMetadata(c = "com.selrito.conferencenavigator.modules.attendee.AttendeeDetailsFragment", f = "AttendeeDetailsFragment.kt", l = {177}, m = "handleSendMessageButton")
public final class HandleSendMessageContinuation extends ContinuationImpl {

    public final AttendeeDetailsFragment owner;

    // Value the coroutine was resumed with, stored by invokeSuspend before re-entry.
    public Object result;

    public AttendeeDetailsFragment savedFragment;

    public AttendeeApiResponseAppSync.AppSyncAttendeeProfile savedProfile;

    public int continuationLabel;

    public HandleSendMessageContinuation(AttendeeDetailsFragment attendeeDetailsFragment, Continuation<? super HandleSendMessageContinuation> continuation) {
        super((Continuation) continuation);
        this.owner = attendeeDetailsFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the label as a resume of this continuation; the remaining
        // bits keep the step number.
        this.continuationLabel |= Integer.MIN_VALUE;
        return AttendeeDetailsFragment.handleSendMessageButton(this.owner, null, this);
    }
}
