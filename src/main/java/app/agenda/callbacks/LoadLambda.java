/*
 * Five shared callbacks with indexes 0 to 4, whose invoke returns Unit.INSTANCE in every case;
 * index 0 first reads the session details companion and index 2 the all-conferences companion,
 * while 1, 3 and 4 return at once.
 */
package app.agenda.callbacks;

import com.selrito.conferencenavigator.modules.agenda.SessionDetailsFragment;
import com.selrito.conferencenavigator.modules.conference.AllConferencesFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LoadLambda implements Function0 {
	public static final LoadLambda FIRST;
	public static final LoadLambda SECOND;
	public static final LoadLambda THIRD;
	public static final LoadLambda FOURTH;
	public static final LoadLambda FIFTH;

	public final int index;

	static {
		FIRST = new LoadLambda(0);
		SECOND = new LoadLambda(1);
		THIRD = new LoadLambda(2);
		FOURTH = new LoadLambda(3);
		FIFTH = new LoadLambda(4);
	}

	public LoadLambda(int index) {
		this.index = index;
	}

	@Override
	public final Object invoke() {
		switch(this.index) {
		case 0  : {
			SessionDetailsFragment.Companion companion = SessionDetailsFragment.Companion;
			break;
		}
		case 1  :
			return Unit.INSTANCE;
		case 2  : {
			AllConferencesFragment.Companion companion = AllConferencesFragment.Companion;
			break;
		}
		case 3  :
			return Unit.INSTANCE;
		// Index 4 and any value outside 0 to 3 return here.
		default :
			return Unit.INSTANCE;
		}
		// Reached only from cases 0 and 2, after their break.
		return Unit.INSTANCE;
	}
}
