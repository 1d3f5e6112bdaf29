/*
 * Callback that reacts to a Boolean result on the home activity, running the deeplink when the
 * result is true and showing a message otherwise.
 */
package app.home;

import com.selrito.conferencenavigator.core.SelritoBaseActivity;
import com.selrito.conferencenavigator.modules.home.HomeActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class HomeBooleanResultHandler implements Function1 {
    public final HomeActivity home;
    public final String deeplinkAction;
    public final boolean keepExisting;

    public HomeBooleanResultHandler(HomeActivity home, String deeplinkAction, boolean keepExisting) {
        this.home = home;
        this.deeplinkAction = deeplinkAction;
        this.keepExisting = keepExisting;
    }

    @Override
    public final Object invoke(Object o) {
        HomeActivity home = this.home;
        String deeplinkAction = this.deeplinkAction;
        boolean keepExisting = this.keepExisting;
        Boolean result = (Boolean) o;
        HomeActivity.HomeActivityCompanion companion = HomeActivity.HomeActivityCompanion;
        Intrinsics.checkNotNullParameter(home, "this$0");
        // A null base context skips both branches, so nothing happens.
        if (home.getBaseContext() != null) {
            // Only Boolean.TRUE counts, so false and null both reach the message branch.
            if (Intrinsics.areEqual(result, Boolean.TRUE)) {
                home.handleDeeplink(deeplinkAction, keepExisting);
            } else {
                // Passes null for both the title and the message, with 3 as the third argument.
                SelritoBaseActivity.showTitledMessage(home, null, null, 3, null);
            }
        }
        return Unit.INSTANCE;
    }
}
