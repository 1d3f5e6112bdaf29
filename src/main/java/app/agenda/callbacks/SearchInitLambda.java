/*
 * Four shared callbacks, indexes 0 to 3, return Unit.INSTANCE for every index; 0 reads the session
 * details companion, 1 reads AttendeeListFragment.DEFAULT_VALUE, 2 reads the global search
 * companion, and 3 returns straight away.
 */
package app.agenda.callbacks;

import com.selrito.conferencenavigator.modules.agenda.SessionDetailsFragment;
import com.selrito.conferencenavigator.modules.attendee.AttendeeListFragment;
import com.selrito.conferencenavigator.modules.globalsearch.GlobalSearchFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SearchInitLambda implements Function0 {
	public static final SearchInitLambda FIRST;
	public static final SearchInitLambda SECOND;
	public static final SearchInitLambda THIRD;
	public static final SearchInitLambda FOURTH;

	/**
	 * Set by the constructor; FIRST to FOURTH carry 0 to 3.
	 */
	public final int index;

	static {
		FIRST = new SearchInitLambda(0);
		SECOND = new SearchInitLambda(1);
		THIRD = new SearchInitLambda(2);
		FOURTH = new SearchInitLambda(3);
	}

	public SearchInitLambda(int index) {
		this.index = index;
	}

	@Override
	public final Object invoke() {
		switch(this.index) {
		case 0  : {
			SessionDetailsFragment.Companion companion = SessionDetailsFragment.Companion;
			break;
		}
		case 1  : {
			int value = AttendeeListFragment.DEFAULT_VALUE;
			break;
		}
		case 2  : {
			GlobalSearchFragment.Companion companion = GlobalSearchFragment.Companion;
			break;
		}
		// Index 3 and anything outside 0 to 2 return without reading any static member.
		default :
			return Unit.INSTANCE;
		}
		return Unit.INSTANCE;
	}
}
