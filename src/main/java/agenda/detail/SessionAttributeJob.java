/*
 * A two-argument suspending block that writes the localized Exclusive message into a holder's
 * registration message for one appointment. create builds a fresh copy with the same holder,
 * appointment and context, and invoke runs that copy at once. invokeSuspend does all its work in
 * one step without suspending.
 */
package agenda.detail;

import android.content.Context;

import com.selrito.conferencenavigator.datamodels.AppointmentEntity;
import com.xomodigital.selrito.R;

import app.util2.AppUtilsKt;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * [SessionAttributeJob] is a suspending lambda that shows the "Exclusive" message
 * of an appointment on a [AgendaAdapter.AgendaItemViewHolder].
 */
@DebugMetadata(f = "AgendaListAdapter.kt", l = {}, c = "com.selrito.conferencenavigator.modules.agenda.adapter.AgendaListAdapter$ViewHolder$checkEntitlementRulesAndSetStatusMessage$2$1", m = "invokeSuspend")
public final class SessionAttributeJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AgendaAdapter.AgendaItemViewHolder holder;
    public final AppointmentEntity appointment;
    public final Context context;

    public SessionAttributeJob(AgendaAdapter.AgendaItemViewHolder holder, AppointmentEntity appointment, Context context, Continuation continuation) {
        super(2, continuation);
        this.holder = holder;
        this.appointment = appointment;
        this.context = context;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the failure if the block was resumed with one, before any view is touched.
        ResultKt.throwOnFailure(result);
        // Without a context the message is the empty string, and showRegistrationMessage still
        // runs.
        String message = this.context != null ? AppUtilsKt.getLocalizedString(this.context, R.string.Exclusive) : "";
        this.holder.showRegistrationMessage(this.appointment, message);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The value argument is not used; the copy differs from this instance only in its
        // completion.
        return (Continuation)(new SessionAttributeJob(this.holder, this.appointment, context, (Continuation)completion));
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // Returns Unit unless invokeSuspend throws, since invokeSuspend never suspends.
        return ((SessionAttributeJob)this.create(value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
    }
}
