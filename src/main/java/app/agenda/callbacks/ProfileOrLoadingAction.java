/*
 * Zero-argument callback with two bodies. Kind 0 sets a SessionDetailsFragment view model's
 * getAppointmentIconRes value to true, matching MarkLoadingAction. Any other kind shows progress
 * on a ProfileActivity and loads the profile only when an id is known.
 */
package app.agenda.callbacks;

import com.selrito.conferencenavigator.modules.agenda.SessionDetailsFragment;
import com.selrito.conferencenavigator.modules.profile.ProfileActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileOrLoadingAction implements Function0 {
    // Selects which callback body runs.
    public final int kind;
    public final Object owner;

    public ProfileOrLoadingAction(Object obj, int i) {
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                SessionDetailsFragment sessionDetailsFragment = (SessionDetailsFragment) this.owner;
                SessionDetailsFragment.Companion companion = SessionDetailsFragment.Companion;
                Intrinsics.checkNotNullParameter(sessionDetailsFragment, "this$0");
                sessionDetailsFragment.getViewModel().getAppointmentIconRes.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                ProfileActivity activity = (ProfileActivity) this.owner;
                ProfileActivity.Companion profileCompanion = ProfileActivity.Companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.showProgress();
                // -1 means no profile id, and progress is shown either way; for example, profileId
                // -1 only shows progress, while profileId 42 shows progress and then calls
                // loadProfile.
                if (activity.profileId != -1L) {
                    activity.loadProfile();
                }
                return Unit.INSTANCE;
        }
    }
}
