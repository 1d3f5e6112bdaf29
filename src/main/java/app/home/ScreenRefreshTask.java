/*
 * Runnable that refreshes one of two screens, depending on kind. Kind 0 decides whether the
 * HomeActivity app bar shows its location icon. An empty, non-null asset list with no asset
 * request made hides it; any other state shows it and attaches a NoteAndNavClickListener that
 * targets the home activity. Other kinds need a ProfileActivity: they stop the pull-to-refresh
 * spinner if it is running, reload the profile and, when the conference id is not -1, load that
 * conference's data.
 */
package app.home;

import com.selrito.conferencenavigator.core.SelritoBaseActivity;
import com.selrito.conferencenavigator.datamodels.ConferenceResponse;
import com.selrito.conferencenavigator.modules.home.HomeActivity;
import com.selrito.conferencenavigator.modules.profile.ProfileActivity;

import java.util.List;

import app.ads.NoteAndNavClickListener;
import app.binding.MainTabsBinding;
import app.binding.ProfileBinding;
import kotlin.jvm.internal.Intrinsics;

// Deferred UI updates (kind 0 toggles the home location icon, otherwise refreshes the profile screen)
public final class ScreenRefreshTask implements Runnable {
    /**
     * Chooses the branch; 0 needs a HomeActivity and any other value a ProfileActivity.
     */
    public final int kind;
    public final SelritoBaseActivity activity;

    public ScreenRefreshTask(SelritoBaseActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                HomeActivity this$0 = (HomeActivity) activity;
                HomeActivity.HomeActivityCompanion companion = HomeActivity.HomeActivityCompanion;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                List<ConferenceResponse.AssetType.AssetTypeDetail.ConferenceAsset> list = this$0.conferenceAssets;
                // Case table: a null list shows the icon. An empty list with assetsRequested false
                // hides it. An empty list with assetsRequested true shows it. A non-empty list
                // shows it.
                if ((list != null && list.isEmpty()) && !this$0.assetsRequested) {
                    MainTabsBinding mainTabsBinding = this$0.binding;
                    if (mainTabsBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    mainTabsBinding.appBar.hideLocationIcon();
                    return;
                }
                MainTabsBinding mainTabsBinding2 = this$0.binding;
                if (mainTabsBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The click handler is set only on the show path; hiding the icon leaves any
                // earlier handler untouched.
                mainTabsBinding2.appBar.showLocationIcon();
                MainTabsBinding mainTabsBinding3 = this$0.binding;
                if (mainTabsBinding3 != null) {
                    mainTabsBinding3.appBar.setLocationClick(new NoteAndNavClickListener(this$0, 2));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            default: {
                ProfileActivity profileActivity = (ProfileActivity) activity;
                ProfileActivity.Companion companion2 = ProfileActivity.Companion;
                Intrinsics.checkNotNullParameter(profileActivity, "this$0");
                ProfileBinding profileBinding = profileActivity.binding;
                if (profileBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The spinner is cleared before the reload starts, so a swipe-started refresh does
                // not keep spinning while new data loads.
                if (profileBinding.swipeRefresh.isRefreshing()) {
                    ProfileBinding profileBinding2 = profileActivity.binding;
                    if (profileBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    profileBinding2.swipeRefresh.setRefreshing(false);
                }
                profileActivity.refreshProfile();
                // With a conference id of -1, only the profile itself is reloaded.
                if (profileActivity.conferenceId != -1) {
                    profileActivity.loadConferenceData();
                    return;
                }
                return;
            }
        }
    }
}
