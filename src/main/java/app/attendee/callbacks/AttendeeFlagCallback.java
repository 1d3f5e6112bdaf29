package app.attendee.callbacks;

import com.selrito.conferencenavigator.modules.attendee.AttendeeDetailsFragment;
import com.selrito.conferencenavigator.modules.attendee.AttendeeDetailsFragment.OptinUpdateJob;

import nq.CoroutineScopeKt;
import nq.Dispatchers;

import sq.MainDispatcher;

import uq.IoDispatcher;

import vn.Intrinsics;

import gn.Unit;

import un.Function1;

import ai.CoroutineLauncher;

/**
 * Starts an opt-in update job on the main dispatcher with the received flag, which may be null,
 * and returns Unit.
 */
public final class AttendeeFlagCallback implements Function1 {

    public final AttendeeDetailsFragment fragment;

    public AttendeeFlagCallback(AttendeeDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        AttendeeDetailsFragment attendeeDetailsFragment = this.fragment;
        Boolean bool = (Boolean) obj;
        AttendeeDetailsFragment.Companion companion = AttendeeDetailsFragment.Companion;
        Intrinsics.checkNotNullParameter(attendeeDetailsFragment, "this$0");
        IoDispatcher ioDispatcher = Dispatchers.Default;
        CoroutineLauncher.launch(CoroutineScopeKt.CoroutineScope(MainDispatcher.dispatcher), null, null, new OptinUpdateJob(attendeeDetailsFragment, bool, null), 3);
        return Unit.INSTANCE;
    }
}
