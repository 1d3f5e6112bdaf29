/*
 * Shows or hides parts of the home screen's app bar, then starts a coroutine for the same
 * activity. When visible is true, the tabs, top and bottom containers are all set to View.VISIBLE
 * (0). When false, only the tabs container is set to View.GONE (8), and the top and bottom
 * containers keep whatever state they had. In both cases a HomeActivityVisibilityCoroutine is then
 * launched on the main dispatcher, after the visibility change has been applied.
 */
package app.home;

import com.selrito.conferencenavigator.customViews.GAppbar;
import com.selrito.conferencenavigator.modules.home.HomeActivity;

import app.binding.MainTabsBinding;
import kotlin.jvm.internal.Intrinsics;

public final class AppbarVisibilityTask implements Runnable {
    public final boolean visible;
    public final HomeActivity activity;

    @Override
    public final void run() {
        boolean visible = this.visible;
        HomeActivity activity = this.activity;
        HomeActivity.HomeActivityCompanion companion = HomeActivity.HomeActivityCompanion;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        if (visible) {
            MainTabsBinding binding = activity.binding;
            // binding is a late-initialized property, so reading it before the activity sets it
            // throws an uninitialized-property exception rather than going on with null.
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            GAppbar appBar = binding.appBar;
            appBar.binding.tabsContainer.setVisibility(0);
            appBar.binding.topContainer.setVisibility(0);
            appBar.binding.bottomContainer.setVisibility(0);
        } else {
            MainTabsBinding binding = activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Hiding touches only the tabs container, so a hide followed by a show is the only
            // path here that restores the top and bottom containers.
            binding.appBar.binding.tabsContainer.setVisibility(8);
        }
        kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
        // A new scope on Dispatchers.Main is built just for this launch, and the coroutine gets
        // the activity plus a null completion; defaultDispatcher is read but not passed to the
        // launch.
        kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getMain()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new HomeActivityVisibilityCoroutine(activity, null));
    }

    public AppbarVisibilityTask(boolean visible, HomeActivity activity) {
        this.visible = visible;
        this.activity = activity;
    }
}
