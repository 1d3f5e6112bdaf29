/*
 * Holds the suspended state of SessionDetailsFragment.getWayFindingUrl; each resume stores the
 * incoming value in result and calls getWayFindingUrl again with this object as its continuation.
 */
package app.agenda.callbacks;

import com.selrito.conferencenavigator.modules.agenda.SessionDetailsFragment;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.selrito.conferencenavigator.modules.agenda.SessionDetailsFragment", f = "SessionDetailsFragment.kt", l = {1013, 1019}, m = "getWayFindingUrl")
public final class WayFindingUrlContinuation extends ContinuationImpl {
	public Object result;
	public int label;
	public final SessionDetailsFragment fragment;

	public WayFindingUrlContinuation(SessionDetailsFragment fragment, Continuation<? super WayFindingUrlContinuation> continuation) {
		super((Continuation)continuation);
		this.fragment = fragment;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// ORing in 0x80000000 sets the top bit of label and keeps its low bits, which hold the
		// resume step.
		this.label |= 0x80000000;
		return SessionDetailsFragment.getWayFindingUrl(this.fragment, 0L, this);
	}
}
