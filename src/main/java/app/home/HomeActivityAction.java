/*
 * Refreshes one conference on its HomeActivity. The activity's refreshOption is read when invoke
 * runs, not when the action is built.
 */
package app.home;

import com.selrito.conferencenavigator.modules.home.HomeActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HomeActivityAction implements Function0 {
    public final HomeActivity activity;
    public final long conferenceId;

    @Override
    public final Object invoke() {
        HomeActivity activity = this.activity;
        HomeActivity.refreshConference(activity, conferenceId, activity.refreshOption);
        return Unit.INSTANCE;
    }

    public HomeActivityAction(HomeActivity activity, long conferenceId) {
        this.activity = activity;
        this.conferenceId = conferenceId;
    }
}
