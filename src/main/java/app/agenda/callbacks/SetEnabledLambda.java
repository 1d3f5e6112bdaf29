/*
 * Captures a fragment and a flag; invoke passes the flag to the fragment's setEnabledState and
 * returns Unit.
 */
package app.agenda.callbacks;

import com.selrito.conferencenavigator.modules.agenda.SessionDetailsFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SetEnabledLambda implements Function0<kotlin.Unit> {
	public final SessionDetailsFragment fragment;
	/**
	 * Fixed at construction, so every invoke applies the same value.
	 */
	public final boolean enabled;

	public SetEnabledLambda(SessionDetailsFragment fragment, boolean enabled) {
		this.fragment = fragment;
		this.enabled = enabled;
	}

	@Override
	public final Unit invoke() {
		SessionDetailsFragment fragment = this.fragment;
		boolean enabled = this.enabled;
		fragment.setEnabledState(enabled);
		return Unit.INSTANCE;
	}
}
