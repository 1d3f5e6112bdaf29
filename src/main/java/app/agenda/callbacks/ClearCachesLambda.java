/*
 * Provides three shared no-argument callbacks, told apart by index, whose invoke returns
 * Unit.INSTANCE for every index; indexes 0 and 1 first read the companion of the session details
 * or global search fragment.
 */
package app.agenda.callbacks;

import com.selrito.conferencenavigator.modules.agenda.SessionDetailsFragment;
import com.selrito.conferencenavigator.modules.globalsearch.GlobalSearchFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClearCachesLambda implements Function0 {
	public static final ClearCachesLambda FIRST;
	public static final ClearCachesLambda SECOND;
	public static final ClearCachesLambda THIRD;

	/**
	 * Set once by the constructor; it selects the switch case, and any value other than 0 or 1
	 * takes the default.
	 */
	public final int index;

	static {
		FIRST = new ClearCachesLambda(0);
		SECOND = new ClearCachesLambda(1);
		THIRD = new ClearCachesLambda(2);
	}

	public ClearCachesLambda(int index) {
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
			GlobalSearchFragment.Companion companion = GlobalSearchFragment.Companion;
			break;
		}
		default :
			return Unit.INSTANCE;
		}
		return Unit.INSTANCE;
	}
}
