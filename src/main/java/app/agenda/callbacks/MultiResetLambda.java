/*
 * Four shared callbacks, indexes 0 to 3, each read one static member before returning
 * Unit.INSTANCE: the companion of the session details, agenda list or global search fragment, or
 * the specialist details Factory.
 */
package app.agenda.callbacks;

import com.selrito.conferencenavigator.modules.agenda.SessionDetailsFragment;
import com.selrito.conferencenavigator.modules.globalsearch.GlobalSearchFragment;
import com.selrito.conferencenavigator.modules.specialist.SpecialistDetailsFragment;
import app.agenda.AgendaListFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MultiResetLambda implements Function0 {
	public static final MultiResetLambda FIRST;
	public static final MultiResetLambda SECOND;
	public static final MultiResetLambda THIRD;
	public static final MultiResetLambda FOURTH;

	/**
	 * Chosen at construction and never changed; FIRST to FOURTH carry 0 to 3 in declaration order.
	 */
	public final int index;

	static {
		FIRST = new MultiResetLambda(0);
		SECOND = new MultiResetLambda(1);
		THIRD = new MultiResetLambda(2);
		FOURTH = new MultiResetLambda(3);
	}

	public MultiResetLambda(int index) {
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
			AgendaListFragment.Companion companion = AgendaListFragment.Companion;
			break;
		}
		case 2  : {
			GlobalSearchFragment.Companion companion = GlobalSearchFragment.Companion;
			break;
		}
		// Index 3 and any other value land here, so a new instance with an out-of-range index
		// still reads Factory.
		default : {
			SpecialistDetailsFragment.Factory companion = SpecialistDetailsFragment.Factory;
			break;
		}
		}
		return Unit.INSTANCE;
	}
}
