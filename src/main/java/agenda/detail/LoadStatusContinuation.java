/*
 * Holds the suspended state of AgendaItemViewHolder.checkEntitlementRulesAndSetStatusMessage. The
 * fields keep that function's locals and label keeps its resume point. When the coroutine resumes,
 * invokeSuspend re-enters the function with this object.
 */
package agenda.detail;

import android.content.Context;

import com.selrito.conferencenavigator.datamodels.AppointmentEntity;
import com.selrito.conferencenavigator.datamodels.MyProfileApiResponse;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Continuation keeping the state of AgendaAdapter.AgendaItemViewHolder's
 * checkEntitlementRulesAndSetStatusMessage between suspensions.
 */
@DebugMetadata(f = "AgendaListAdapter.kt", l = {537,546,548}, c = "com.selrito.conferencenavigator.modules.agenda.adapter.AgendaListAdapter$ViewHolder", m = "checkEntitlementRulesAndSetStatusMessage")
public final class LoadStatusContinuation extends ContinuationImpl {
    public final AgendaAdapter.AgendaItemViewHolder holder;
    public AgendaAdapter.AgendaItemViewHolder viewHolder;
    public AgendaAdapter adapter ;
    public MyProfileApiResponse.AccessRules.EntitlementRules entitlementRules;
    public kotlin.jvm.internal.Ref.ObjectRef statusRef;
    public kotlin.jvm.internal.Ref.ObjectRef messageRef;
    public AppointmentEntity appointment ;
    public Context context;
    // This is the function's resume point; invokeSuspend sets its sign bit before re-entering.
    public int label;
    public Object result;

    public LoadStatusContinuation(AgendaAdapter.AgendaItemViewHolder holder, Continuation completion) {
        super(completion);
        this.holder = holder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Stores the value or failure that the last suspension resumed with, for the function to
        // read.
        this.result = result;
       this.label |= Integer.MIN_VALUE;
       // The other arguments are null, so on resume the function must take its inputs from this
       // object's fields rather than from its parameters.
       return AgendaAdapter.AgendaItemViewHolder.checkEntitlementRulesAndSetStatusMessage(holder, null, null, null, this);
   }
}
