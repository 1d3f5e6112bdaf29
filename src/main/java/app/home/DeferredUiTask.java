/*
 * Runnable that runs one of three deferred jobs on its target, chosen by kind. Kind 0 simulates a
 * tap on the home app bar's location icon. Kind 1 closes a PlayerActivity that is in
 * picture-in-picture mode when MainApplication reports an activity count of exactly one. Any other
 * kind runs the target as a DeferredAction. Each branch casts the target directly, so the target's
 * type must match the kind.
 */
package app.home;

import android.view.View;

import com.selrito.conferencenavigator.MainApplication;
import com.selrito.conferencenavigator.customViews.GAppbar;
import com.selrito.conferencenavigator.modules.home.HomeActivity;
import com.selrito.conferencenavigator.modules.streaming.PlayerActivity;

import java.util.Objects;

import app.binding.MainTabsBinding;
import deferred.DeferredAction;
import kotlin.jvm.internal.Intrinsics;

// Delayed UI tasks (kind 0 clicks the home location icon, kind 1 closes the player when it is the only activity, otherwise runs the deferred action)
public final class DeferredUiTask implements Runnable {
    /**
     * Fixed at construction. If it does not match the target's class, run ends in a
     * ClassCastException.
     */
    public final int kind;
    public final Object target;

    public DeferredUiTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                HomeActivity this$0 = (HomeActivity) target;
                HomeActivity.HomeActivityCompanion companion = HomeActivity.HomeActivityCompanion;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                MainTabsBinding mainTabsBinding = this$0.binding;
                // binding is a late-initialized property, so running before it is set throws
                // instead of skipping the click.
                if (mainTabsBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                GAppbar gAppbar = mainTabsBinding.appBar;
                // The app bar and its location icon are both null-checked, so a missing view turns
                // the task into a no-op.
                if (gAppbar != null) {
                    View locationIcon = gAppbar.getLocationIcon();
                    if (locationIcon != null) {
                        locationIcon.performClick();
                        return;
                    }
                    return;
                }
                return;
            }
            case 1: {
                PlayerActivity playerActivity = (PlayerActivity) target;
                PlayerActivity.IntentFactory intentFactory = PlayerActivity.intentFactory;
                Intrinsics.checkNotNullParameter(playerActivity, "this$0");
                // Outside picture-in-picture nothing happens. Inside it, a null count or any count
                // other than 1 also leaves the player open.
                if (playerActivity.inPictureInPicture) {
                    Objects.requireNonNull(MainApplication.Companion);
                    Integer num = MainApplication.activityCount;
                    if (num != null && num.intValue() == 1) {
                        playerActivity.onDestroy();
                        playerActivity.finish();
                        return;
                    }
                    return;
                }
                return;
            }
            default: {
                // The target is passed to DeferredAction's static execute.
                DeferredAction.execute((DeferredAction) target);
                return;
            }
        }
    }
}
