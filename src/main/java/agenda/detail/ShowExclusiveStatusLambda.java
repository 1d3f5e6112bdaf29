/*
 * Coroutine body that labels an appointment row as exclusive. It captures a holder, an appointment
 * and a context, and when run it passes the localized "Exclusive" string to
 * AgendaListDetailAdapter.AppointmentViewHolder.showAttributeText. create copies the captures into
 * a fresh instance for each launch, and invoke builds one and runs it straight through.
 * invokeSuspend has no suspension point, so the work finishes within the call.
 */
package agenda.detail;

import android.content.Context;

import com.selrito.conferencenavigator.datamodels.AppointmentEntity;
import com.xomodigital.selrito.R;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import app.util2.AppUtilsKt;

@DebugMetadata(c = "com.selrito.conferencenavigator.modules.agenda.adapter.AgendaListDetailAdapter$ListItemDetailViewHolder$checkEntitlementRulesAndSetStatusMessage$2$1", f = "AgendaListDetailAdapter.kt", l = {}, m = "invokeSuspend")
public final class ShowExclusiveStatusLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AgendaListDetailAdapter.AppointmentViewHolder holder;
    public final AppointmentEntity appointmentEntity;
    public final Context context;

    public ShowExclusiveStatusLambda(AgendaListDetailAdapter.AppointmentViewHolder listItemDetailViewHolder, AppointmentEntity appointmentEntity, Context context, Continuation<? super ShowExclusiveStatusLambda> continuation) {
        // The 2 is the lambda's arity: a coroutine scope and a continuation.
        super(2, (Continuation) continuation);
        this.holder = listItemDetailViewHolder;
        this.appointmentEntity = appointmentEntity;
        this.context = context;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ShowExclusiveStatusLambda(this.holder, this.appointmentEntity, this.context, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A fresh instance per invocation keeps each run's continuation state apart from this
        // instance.
        ShowExclusiveStatusLambda lambda = (ShowExclusiveStatusLambda) (Object) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend never suspends, so its return value can be dropped and Unit returned
        // directly.
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if the coroutine is resumed with a failure, before any UI work is done.
        ResultKt.throwOnFailure(obj);
        AgendaListDetailAdapter.AppointmentViewHolder listItemDetailViewHolder = this.holder;
        AppointmentEntity appointmentEntity = this.appointmentEntity;
        Context context = this.context;
        // A null context yields an empty label instead of a string lookup, so the row is still
        // updated.
        AgendaListDetailAdapter.AppointmentViewHolder.showAttributeText(listItemDetailViewHolder, appointmentEntity, context != null ? AppUtilsKt.getLocalizedString(context, R.string.Exclusive) : "");
        return Unit.INSTANCE;
    }
}
