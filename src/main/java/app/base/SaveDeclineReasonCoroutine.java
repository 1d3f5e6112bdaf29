/*
 * Coroutine body that writes a decline reason for one appointment id through the fragment's
 * view-model database. It has no suspension point, so the DAO call runs synchronously on whichever
 * dispatcher started it.
 */
package app.base;

import app.agenda.callbacks.AgendaRepository;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.selrito.conferencenavigator.core.SelritoBaseFragment$saveDeclineReasonForAppointment$1", f = "SelritoBaseFragment.kt", l = {}, m = "invokeSuspend")
public final class SaveDeclineReasonCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final long $appId;
    public final String $reason;
    public final SelritoBaseFragment this$0;

    public SaveDeclineReasonCoroutine(SelritoBaseFragment fragment, long id, String reason, Continuation<? super SaveDeclineReasonCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = fragment;
        this.$appId = id;
        this.$reason = reason;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Copies the captured fragment, id and reason into a fresh instance, so each start runs
        // its own body.
        return new SaveDeclineReasonCoroutine(this.this$0, this.$appId, this.$reason, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // Builds a fresh instance with create and runs its body at once, with Unit as the resume
        // value.
        return ((SaveDeclineReasonCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if the coroutine was resumed with a failure, before any database work.
        ResultKt.throwOnFailure(obj);
        AgendaRepository conferenceViewModel = this.this$0.getConferenceViewModel();
        // With no view model the reason is not saved, and nothing reports the skipped write.
        if (conferenceViewModel != null) {
            conferenceViewModel.appDatabase.appointmentDao().updateDeclineReason(this.$appId, this.$reason);
        }
        return Unit.INSTANCE;
    }
}
