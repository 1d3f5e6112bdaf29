/*
 * Three shared callbacks, indexes 0 to 2, read the companion of the session details fragment,
 * exhibitor details fragment or profile activity, then return Unit.INSTANCE for every index.
 */
package app.agenda.callbacks;

import com.selrito.conferencenavigator.modules.agenda.SessionDetailsFragment;
import com.selrito.conferencenavigator.modules.exhibitor.ExhibitorDetailsFragment;
import com.selrito.conferencenavigator.modules.profile.ProfileActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProfileResetLambda implements Function0 {
	public static final ProfileResetLambda FIRST;
	public static final ProfileResetLambda SECOND;
	public static final ProfileResetLambda THIRD;

	/**
	 * Fixed per instance; only 0 and 1 have their own case.
	 */
	public final int index;

	static {
		FIRST = new ProfileResetLambda(0);
		SECOND = new ProfileResetLambda(1);
		THIRD = new ProfileResetLambda(2);
	}

	public ProfileResetLambda(int index) {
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
			ExhibitorDetailsFragment.Companion companion = ExhibitorDetailsFragment.Companion;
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
