/*
 * Three shared callbacks, indexes 0 to 2, whose invoke returns Unit.INSTANCE directly from each
 * case; only index 0 reads the session details companion first.
 */
package app.agenda.callbacks;

import com.selrito.conferencenavigator.modules.agenda.SessionDetailsFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SessionDetailsLambda implements Function0 {
	public static final SessionDetailsLambda FIRST;
	public static final SessionDetailsLambda SECOND;
	public static final SessionDetailsLambda THIRD;

	public final int index;

	static {
		FIRST = new SessionDetailsLambda(0);
		SECOND = new SessionDetailsLambda(1);
		THIRD = new SessionDetailsLambda(2);
	}

	public SessionDetailsLambda(int index) {
		this.index = index;
	}

	@Override
	public final Object invoke() {
		switch(this.index) {
		case 0  : {
			SessionDetailsFragment.Companion companion = SessionDetailsFragment.Companion;
			return Unit.INSTANCE;
		}
		case 1  :
			return Unit.INSTANCE;
		// Index 2 and any other value end here, with the same result as index 1.
		default :
			return Unit.INSTANCE;
		}
	}
}
