/*
 * Keeps the suspended state of SessionDetailsFragment.renderSpecialists; on resume, invokeSuspend
 * stores the incoming value and calls renderSpecialists again with this object as its
 * continuation.
 */
package app.agenda.callbacks;

import com.selrito.conferencenavigator.modules.agenda.SessionDetailsFragment;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.selrito.conferencenavigator.modules.agenda.SessionDetailsFragment", f = "SessionDetailsFragment.kt", l = {1880}, m = "renderSpecialists")
public final class RenderSpecialistsContinuation extends ContinuationImpl {
	public SessionDetailsFragment savedTarget;
	public SessionDetailsFragment savedFragment;
	public boolean savedFlag;
	public Object savedResult;
	public int label;
	public final SessionDetailsFragment fragment;

	public RenderSpecialistsContinuation(SessionDetailsFragment fragment, Continuation<? super RenderSpecialistsContinuation> continuation) {
		super((Continuation)continuation);
		this.fragment = fragment;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.savedResult = obj;
		// ORing in 0x80000000 sets only the top bit of label, leaving the low bits, which hold the
		// step, as they were.
		this.label |= 0x80000000;
		return SessionDetailsFragment.renderSpecialists(this.fragment, null, false, this);
	}
}
