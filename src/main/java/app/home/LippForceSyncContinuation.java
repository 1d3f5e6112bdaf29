/*
 * Suspension state for the repository's force-sync coroutine. Resuming stores the incoming result
 * and re-enters HomeRepository.syncLippForceSync with this object.
 */
package app.home;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.selrito.conferencenavigator.modules.home.HomeRepository", f = "HomeRepository.kt", l = 493, m = "callLippForceSyncService")
public final class LippForceSyncContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final HomeRepository repository;

    public LippForceSyncContinuation(HomeRepository repository, Continuation<? super LippForceSyncContinuation> continuation) {
        super((Continuation) continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit marks a resumption, so the function reuses the state saved here. On this
        // path it receives false and null as its other arguments.
        label |= 0x80000000;
        return HomeRepository.syncLippForceSync(this.repository, false, null, this);
    }
}
