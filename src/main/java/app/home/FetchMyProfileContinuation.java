/*
 * Coroutine body that syncs a profile through the view model's repository when a forced update is
 * requested and the profile is not yet synced. It has no suspension points, so invokeSuspend runs
 * straight through on the calling thread. invoke builds a fresh copy via create before running it.
 */
package app.home;

import android.content.Context;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.selrito.conferencenavigator.modules.home.HomeViewModel$fetchMyProfileAsync$2", f = "HomeViewModel.kt", l = {}, m = "invokeSuspend")
public final class FetchMyProfileContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super Object>, Object> {
    public final Context $context;
    public final boolean $forceUpdate;
    public final long $profileId;
    public final ZipSyncViewModel this$0;

    public FetchMyProfileContinuation(boolean forceUpdate, ZipSyncViewModel homeViewModel, long profileId, Context context, kotlin.coroutines.Continuation<? super FetchMyProfileContinuation> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.$forceUpdate = forceUpdate;
        this.this$0 = homeViewModel;
        this.$profileId = profileId;
        this.$context = context;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Rethrows if the resumed value carries a failure, before any sync work.
        kotlin.ResultKt.throwOnFailure($result);
        if (this.$forceUpdate) {
            ZipSyncViewModel homeViewModel = this.this$0;
            // Without forceUpdate nothing happens, even for an unsynced profile.
            if (homeViewModel.isProfileNotSynced(this.$profileId)) {
                homeViewModel.homeRepository.syncProfile(this.$profileId, this.$context);
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> continuation) {
        // Copies all four captured values, so each run starts from the same inputs.
        return (kotlin.coroutines.Continuation) new FetchMyProfileContinuation(this.$forceUpdate, this.this$0, this.$profileId, this.$context, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.Continuation<? super Object> completion) {
        FetchMyProfileContinuation fetch = (FetchMyProfileContinuation) (Object) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // The value from invokeSuspend is dropped, and callers always get Unit.
        fetch.invokeSuspend(unit);
        return unit;
    }
}
