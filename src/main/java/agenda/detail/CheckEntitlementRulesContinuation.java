/*
 * Holds the suspended state of AgendaListDetailAdapter.AppointmentViewHolder.updateAccessLabel.
 * The viewholder, appointment, context, rules and the two references are kept in fields across
 * suspension, label records where to resume, and result carries the value it resumes with.
 * invokeSuspend is the single re-entry point and hands control back to updateAccessLabel.
 */
package agenda.detail;

import android.content.Context;

import com.selrito.conferencenavigator.datamodels.AppointmentEntity;
import com.selrito.conferencenavigator.datamodels.MyProfileApiResponse;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.selrito.conferencenavigator.modules.agenda.adapter.AgendaListDetailAdapter$ListItemDetailViewHolder", f = "AgendaListDetailAdapter.kt", l = {315, 323, 325}, m = "checkEntitlementRulesAndSetStatusMessage")
public final class CheckEntitlementRulesContinuation extends ContinuationImpl {
    public AgendaListDetailAdapter.AppointmentViewHolder viewHolder;
    public AppointmentEntity appointment;
    public Context context;
    public MyProfileApiResponse.AccessRules.EntitlementRules entitlementRules;
    public kotlin.jvm.internal.Ref.ObjectRef firstRef;
    public kotlin.jvm.internal.Ref.ObjectRef secondRef;
    public Object result;
    public int label;
    public final AgendaListDetailAdapter.AppointmentViewHolder owner;

    public CheckEntitlementRulesContinuation(AgendaListDetailAdapter.AppointmentViewHolder listItemDetailViewHolder, Continuation<? super CheckEntitlementRulesContinuation> continuation) {
        super((Continuation) continuation);
        this.owner = listItemDetailViewHolder;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this call as a resumption of the saved frame rather than a
        // fresh call; the state number lives in the remaining bits.
        this.label |= Integer.MIN_VALUE;
        // The real arguments are not passed again, because on resumption they come from this
        // object's saved fields.
        return AgendaListDetailAdapter.AppointmentViewHolder.updateAccessLabel(this.owner, null, null, null, this);
    }
}
