/*
 * Receives a Boolean flag for an attendee details fragment and launches a job on the main
 * dispatcher that takes the fragment and that flag; the call returns Unit at once, before the job
 * runs.
 */
package app.attendee.callbacks;

import com.selrito.conferencenavigator.modules.attendee.AttendeeDetailsFragment;
import com.selrito.conferencenavigator.modules.attendee.AttendeeDetailsFragment.OptinUpdateJob;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;



import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;


public final class AttendeeFlagCallback implements Function1 {

    public final AttendeeDetailsFragment fragment;

    public AttendeeFlagCallback(AttendeeDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        AttendeeDetailsFragment attendeeDetailsFragment = this.fragment;
        // A null argument passes this cast and reaches the job as null.
        Boolean bool = (Boolean) obj;
        AttendeeDetailsFragment.Companion companion = AttendeeDetailsFragment.Companion;
        Intrinsics.checkNotNullParameter(attendeeDetailsFragment, "this$0");
        kotlinx.coroutines.CoroutineDispatcher ioDispatcher = Dispatchers.getDefault();
        // The scope is created for this one launch and is not stored anywhere.
        kotlinx.coroutines.BuildersKt.launch(CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getMain()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new OptinUpdateJob(attendeeDetailsFragment, bool, null));
        return Unit.INSTANCE;
    }
}
