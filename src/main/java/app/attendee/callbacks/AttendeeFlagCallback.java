package app.attendee.callbacks;

import com.selrito.conferencenavigator.modules.attendee.AttendeeDetailsFragment;
import com.selrito.conferencenavigator.modules.attendee.AttendeeDetailsFragment.OptinUpdateJob;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import sq.MainDispatcher;

import uq.IoDispatcher;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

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
        IoDispatcher ioDispatcher = Dispatchers.getDefault();
        CoroutineLauncher.launch(CoroutineScopeKt.CoroutineScope(MainDispatcher.dispatcher), null, null, new OptinUpdateJob(attendeeDetailsFragment, bool, null), 3);
        return Unit.INSTANCE;
    }
}
