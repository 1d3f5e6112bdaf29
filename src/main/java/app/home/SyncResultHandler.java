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
    public final Object invoke(Object obj, Object obj2) {
        BaseViewModel this$0 = this.host;
        long conferenceId = this.conferenceId;
        boolean booleanValue = ((Boolean) obj).booleanValue();
        int intValue = ((Integer) obj2).intValue();
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // On success the opt-in status is refetched for the same conference.
        if (booleanValue) {
            this$0.fetchOptinStatus(conferenceId);
        } else {
            this$0.setOptinLiveData(new Resource(LoadState.ERROR, null, "", String.valueOf(intValue)));
        }
        return Unit.INSTANCE;
    }
}
