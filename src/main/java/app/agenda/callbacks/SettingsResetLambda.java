/*
 * Three shared callbacks, indexes 0 to 2, each read one companion, of the session details
 * fragment, agenda list fragment or profile activity, before returning Unit.INSTANCE.
 */
package app.agenda.callbacks;

import com.selrito.conferencenavigator.modules.agenda.SessionDetailsFragment;
import com.selrito.conferencenavigator.modules.profile.ProfileActivity;
import app.agenda.AgendaListFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SettingsResetLambda implements Function0 {
	public static final SettingsResetLambda FIRST;
	public static final SettingsResetLambda SECOND;
	public static final SettingsResetLambda THIRD;

	/**
	 * Chosen once by the constructor; FIRST, SECOND and THIRD carry 0, 1 and 2.
	 */
	public final int index;

	static {
		FIRST = new SettingsResetLambda(0);
		SECOND = new SettingsResetLambda(1);
		THIRD = new SettingsResetLambda(2);
	}

	public SettingsResetLambda(int index) {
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
		// Index 2 and any other value read the profile activity companion.
		default : {
			ProfileActivity.Companion companion = ProfileActivity.Companion;
			break;
		}
		}
		return Unit.INSTANCE;
	}
}
