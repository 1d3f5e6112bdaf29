package app.home;

import android.content.Context;

@nn.e_2(c = "com.selrito.conferencenavigator.modules.home.HomeViewModel$fetchMyProfileAsync$2", f = "HomeViewModel.kt", l = {}, m = "invokeSuspend")
public final class FetchMyProfileContinuation extends nn.i_2 implements un.p_2 {
    public final Context $context;
    public final boolean $forceUpdate;
    public final long $profileId;
    public final HomeViewModel this$0;

    public FetchMyProfileContinuation(boolean forceUpdate, HomeViewModel homeViewModel, long profileId, Context context, ln.d_2<? super FetchMyProfileContinuation> continuation) {
        super(2, (ln.d_2) continuation);
        this.$forceUpdate = forceUpdate;
        this.this$0 = homeViewModel;
        this.$profileId = profileId;
        this.$context = context;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        mn.a_2 coroutineSingletons = mn.a_2.COROUTINE_SUSPENDED;
        gn.p_2.b(obj);
        if (this.$forceUpdate) {
            HomeViewModel homeViewModel = this.this$0;
            if (homeViewModel.isProfileNotSynced(this.$profileId)) {
                homeViewModel.homeRepository.syncProfile(this.$profileId, this.$context);
            }
        }
        return gn.e0_2.a;
    }

    @Override
    public final ln.d_2<gn.e0_2> create(Object obj, ln.d_2<?> continuation) {
        return (ln.d_2) new FetchMyProfileContinuation(this.$forceUpdate, this.this$0, this.$profileId, this.$context, (ln.d_2) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FetchMyProfileContinuation fetch = (FetchMyProfileContinuation) (Object) create((nq.d0_2) obj, (ln.d_2) obj2);
        gn.e0_2 unit = gn.e0_2.a;
        fetch.invokeSuspend(unit);
        return unit;
    }
}
