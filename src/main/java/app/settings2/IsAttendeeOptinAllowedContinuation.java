/*
 * Resume state for the activity's suspending opt-in check. When resumed, it stores the delivered
 * result, marks itself and calls checkOptInStatus again with itself as the continuation, so that
 * method picks up from the saved state.
 */
package app.settings2;

import com.selrito.conferencenavigator.modules.SelritoSettingsActivity;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.selrito.conferencenavigator.modules.SelritoSettingsActivity", f = "SelritoSettingsActivity.kt", l = {464}, m = "isAttendeeOptinAllowed")
public final class IsAttendeeOptinAllowedContinuation extends ContinuationImpl {
    public final SelritoSettingsActivity activity;
    public int label;
    // Value delivered on resume, stored before checkOptInStatus is re-entered.
    public Object result;

    public IsAttendeeOptinAllowedContinuation(SelritoSettingsActivity activity, Continuation continuation) {
        super(continuation);
        this.activity = activity;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Sign bit tells checkOptInStatus to resume from this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.activity.checkOptInStatus(this.activity, 0L, this);
    }
}
