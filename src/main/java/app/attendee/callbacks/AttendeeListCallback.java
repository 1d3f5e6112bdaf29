package app.attendee.callbacks;

import com.selrito.conferencenavigator.modules.attendee.AttendeeDetailsFragment;
import com.selrito.conferencenavigator.modules.attendee.AttendeeDetailsFragment.ObserveAttendeesJob.SupplementalProfileJob;

import java.util.List;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import sq.MainDispatcher;

import uq.IoDispatcher;

import kotlin.jvm.functions.Function1;

import ai.CoroutineLauncher;

/**
 * Stores the new attendee list on the fragment, then starts the supplemental profile job that
 * reads it.
 */
public final class AttendeeListCallback implements Function1 {

    public final AttendeeDetailsFragment fragment;

    public AttendeeListCallback(AttendeeDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        AttendeeDetailsFragment attendeeDetailsFragment = this.fragment;
        attendeeDetailsFragment.attendees = (List) obj;
        IoDispatcher ioDispatcher = Dispatchers.getDefault();
        CoroutineLauncher.launch(CoroutineScopeKt.CoroutineScope(MainDispatcher.dispatcher), null, null, new SupplementalProfileJob(attendeeDetailsFragment, null), 3);
        return Unit.INSTANCE;
    }
}
