/*
 * Three shared callbacks, FIRST, SECOND and THIRD with indexes 0 to 2, pick by index which
 * fragment companion to read: session details, attendee details or exhibitor details. Every path
 * then returns Unit.INSTANCE, so callers get no value back.
 */
package app.agenda.callbacks;

import com.selrito.conferencenavigator.modules.agenda.SessionDetailsFragment;
import com.selrito.conferencenavigator.modules.attendee.AttendeeDetailsFragment;
import com.selrito.conferencenavigator.modules.exhibitor.ExhibitorDetailsFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClearSelectionLambda implements Function0 {
	public static final ClearSelectionLambda FIRST;
	public static final ClearSelectionLambda SECOND;
	public static final ClearSelectionLambda THIRD;

	public final int index;

	static {
		FIRST = new ClearSelectionLambda(0);
		SECOND = new ClearSelectionLambda(1);
		THIRD = new ClearSelectionLambda(2);
	}

	public ClearSelectionLambda(int index) {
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
			AttendeeDetailsFragment.Companion companion = AttendeeDetailsFragment.Companion;
			break;
		}
		// Index 2 and any other value, negatives included, land here and read the exhibitor
		// details companion.
		default : {
			ExhibitorDetailsFragment.Companion companion = ExhibitorDetailsFragment.Companion;
			break;
		}
		}
		return Unit.INSTANCE;
	}
}
