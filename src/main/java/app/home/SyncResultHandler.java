/*
 * Completion for the opt-in status fetch, called with a Boolean reauthentication flag and an
 * Integer error code. On true it retries fetchOptinStatus for the captured conference id. On false
 * it posts an ERROR Resource to the opt-in LiveData with the code as text; for example 403 becomes
 * "403".
 */
package app.home;

import app.util2.LoadState;
import app.util2.Resource;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

// Fetches the opt-in status on success, otherwise posts an error resource with the failure code
public final class SyncResultHandler implements Function2 {
    public final BaseViewModel host;
    public final long conferenceId;

    public SyncResultHandler(BaseViewModel host, long conferenceId) {
        this.host = host;
        this.conferenceId = conferenceId;
    }

    @Override
    public final Object invoke(Object reauthenticated, Object errorType) {
        BaseViewModel this$0 = this.host;
        long conferenceId = this.conferenceId;
        // Both arguments are unboxed unchecked, so a null or wrongly typed value throws.
        boolean isReauthenticated = ((Boolean) reauthenticated).booleanValue();
        int errorCode = ((Integer) errorType).intValue();
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (isReauthenticated) {
            this$0.fetchOptinStatus(conferenceId);
        } else {
            // This is the same error shape that ConferenceActionCallback posts, so the opt-in
            // LiveData gets one error format from both flows.
            this$0.setOptinLiveData(new Resource(LoadState.ERROR, null, "", String.valueOf(errorCode)));
        }
        return Unit.INSTANCE;
    }
}
