/*
 * Routes an Activity Result API callback to one of two screens, chosen by the kind value set at
 * construction. With kind 0 the activity must be a HomeActivity and the result is a permission
 * map; if fine location is granted, the location icon tap is replayed and location tracking
 * starts. Any other kind expects a ProfileActivity and an ActivityResult, and a RESULT_OK result
 * posts a follow-up task to the main thread.
 */
package app.home;

import android.os.Handler;
import android.os.Looper;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.binding.MainTabsBinding;
import com.selrito.conferencenavigator.core.SelritoBaseActivity;
import com.selrito.conferencenavigator.modules.home.HomeActivity;
import com.selrito.conferencenavigator.modules.profile.ProfileActivity;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import location.LocationTracker;

// Activity result callback (kind 0 handles the location permission result, otherwise the profile activity result)
public final class ActivityResultHandler implements ActivityResultCallback {
    /**
     * Picks the branch in onActivityResult: 0 is the home permission case and every other value is
     * the profile case. A kind that does not match the activity's class fails with a
     * ClassCastException.
     */
    public final int kind;
    public final SelritoBaseActivity activity;

    public ActivityResultHandler(SelritoBaseActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        switch (kind) {
            case 0: {
                HomeActivity this$0 = (HomeActivity) activity;
                // The map goes from permission name to grant flag. A missing or false entry for
                // fine location does nothing.
                Map permissions = (Map) obj;
                HomeActivity.HomeActivityCompanion companion = HomeActivity.HomeActivityCompanion;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                if (Intrinsics.areEqual(permissions.get("android.permission.ACCESS_FINE_LOCATION"), Boolean.TRUE)) {
                    MainTabsBinding mainTabsBinding = this$0.binding;
                    if (mainTabsBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The UI is switched to its location-enabled state before the tracker is
                    // created, initialized and started.
                    mainTabsBinding.appBar.getLocationIcon().performClick();
                    this$0.enableLocationFeatures();
                    this$0.updateLocationState();
                    LocationTracker locationTracker = LocationTracker.getInstance(this$0);
                    locationTracker.initialize();
                    locationTracker.start();
                    return;
                }
                return;
            }
            default: {
                ProfileActivity profileActivity = (ProfileActivity) activity;
                ActivityResult result = (ActivityResult) obj;
                ProfileActivity.Companion companion2 = ProfileActivity.Companion;
                Intrinsics.checkNotNullParameter(profileActivity, "this$0");
                // -1 is Activity.RESULT_OK, so a cancelled or any other result code leaves the
                // profile untouched.
                if (result.getResultCode() == -1) {
                    // The task is posted to the main looper instead of running inline, so it runs
                    // after this callback returns.
                    new Handler(Looper.getMainLooper()).post(new androidx.appcompat.app.a_2(profileActivity, 1));
                    return;
                }
                return;
            }
        }
    }
}
