/*
 * Holds the suspended state of SessionDetailsFragment.checkEntitlementRulesAndSetStatusMessage; on
 * each resume invokeSuspend stores the incoming value in result and calls that method again with
 * this object as its continuation.
 */
package app.agenda.callbacks;

import com.selrito.conferencenavigator.modules.agenda.SessionDetailsFragment;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.selrito.conferencenavigator.modules.agenda.SessionDetailsFragment", f = "SessionDetailsFragment.kt", l = {1469, 1473}, m = "checkEntitlementRulesAndSetStatusMessage")
public final class EntitlementStatusContinuation extends ContinuationImpl {
	public SessionDetailsFragment fragment;
	public String statusKey;
	public kotlin.jvm.internal.Ref.ObjectRef statusCode;
	public kotlin.jvm.internal.Ref.ObjectRef statusMessage;
	public Object result;
	public int label;
	// Fragment whose method is re-entered on every resume.
	public final SessionDetailsFragment fragment2;

	public EntitlementStatusContinuation(SessionDetailsFragment fragment, Continuation<? super EntitlementStatusContinuation> continuation) {
		super((Continuation)continuation);
		this.fragment2 = fragment;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// ORing in 0x80000000 sets the top bit of label and leaves its low bits, which hold the
		// step to resume at, unchanged.
		this.label |= 0x80000000;
		return SessionDetailsFragment.checkEntitlementRulesAndSetStatusMessage(this.fragment2, null, null, this);
	}
}
