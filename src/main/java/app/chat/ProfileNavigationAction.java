/*
 * Provides two shared Function0 callbacks for callers that need a callback with no effect:
 * CLOSE_ACTION with type 0 and OPEN_PROFILE_ACTION with type 1.
 */
package app.chat;

import com.selrito.conferencenavigator.modules.profile.ProfileActivity;

/**
 * Callback actions that do nothing beyond returning Unit.
 */
public final class ProfileNavigationAction implements kotlin.jvm.functions.Function0 {
    public static final ProfileNavigationAction CLOSE_ACTION = new ProfileNavigationAction(0);
    public static final ProfileNavigationAction OPEN_PROFILE_ACTION = new ProfileNavigationAction(1);

    public final int actionType;

    public ProfileNavigationAction(int actionType) {
        this.actionType = actionType;
    }

    @Override
    public final Object invoke() {
        // Both branches return Unit, so actionType makes no difference to the result.
        switch (actionType) {
            case 0:
                return kotlin.Unit.INSTANCE;
            default:
                return kotlin.Unit.INSTANCE;
        }
    }
}
