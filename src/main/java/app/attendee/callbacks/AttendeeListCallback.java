/*
 * Takes a new attendee list, stores it on the fragment, then launches the SupplementalProfileJob
 * for that fragment on the main dispatcher and returns Unit.
 */
package app.attendee.callbacks;

import com.selrito.conferencenavigator.modules.attendee.AttendeeDetailsFragment;
import com.selrito.conferencenavigator.modules.attendee.AttendeeDetailsFragment.ObserveAttendeesJob.SupplementalProfileJob;

import java.util.List;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;



import kotlin.jvm.functions.Function1;


public final class AttendeeListCallback implements Function1 {

    public final AttendeeDetailsFragment fragment;

    public AttendeeListCallback(AttendeeDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        AttendeeDetailsFragment attendeeDetailsFragment = this.fragment;
        // Assigned before the launch below, so the list is already on the fragment when the job
        // starts; the unchecked cast lets any List, or null, through.
        attendeeDetailsFragment.attendees = (List) obj;
        kotlinx.coroutines.CoroutineDispatcher ioDispatcher = Dispatchers.getDefault();
        kotlinx.coroutines.BuildersKt.launch(CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getMain()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SupplementalProfileJob(attendeeDetailsFragment, null));
        return Unit.INSTANCE;
    }
}
