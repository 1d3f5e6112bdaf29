/*
 * Starts a background re-sign-in for the attendee list and, on success, re-runs the fragment's
 * opt-in observation on the main thread. invoke returns right after launching; the work runs later
 * on the IO dispatcher. It calls authenticate with the fragment's conference id, the captured
 * context and the view model's profile repository.
 */
package app.attendee.callbacks;

import android.content.Context;

import kotlinx.coroutines.BuildersKt;
import com.selrito.conferencenavigator.modules.attendee.AttendeeListFragment;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

// Java functional-interface adapter for Kotlin `Function0<T>` callbacks.
public final class LaunchSyncAction implements Function0 {
    public final Context context;
    public final AttendeeListFragment fragment;

    public LaunchSyncAction(AttendeeListFragment fragment, Context context) {
        this.fragment = fragment;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        AttendeeListFragment fragment = this.fragment;
        Context context = this.context;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(context, "$con");
        // Each call builds its own scope on the IO dispatcher, and nothing here cancels it, so the
        // job is not tied to the fragment's lifecycle.
        kotlinx.coroutines.BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super Unit>, Object>) (scope, continuation) -> {
            // Signs in again with the stored credentials; with a new token the opt-in state is
            // observed again on the main thread.
            if (app.repository.BaseRepository.SingletonHolder.INSTANCE.authenticate(fragment.conferenceId, context, fragment.getViewModel().getProfileRepository())) {
                // The Handler on the main looper moves the call off the IO thread. When
                // authenticate returns false, nothing further happens.
                new android.os.Handler(android.os.Looper.getMainLooper()).post(fragment::observeOptin);
            }
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
