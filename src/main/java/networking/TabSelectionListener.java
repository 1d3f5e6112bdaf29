/*
 * Tab listener for the networking fragment. It records a screen view on each select or reselect,
 * and on selection it can sync the view model and open the tab.
 */
package networking;

import com.google.android.material.tabs.TabLayout;

import app.profile.ProfileViewModel;

public final class TabSelectionListener implements TabLayout.OnTabSelectedListener {
    public final NetworkingFragment owner;

    public TabSelectionListener(NetworkingFragment owner2) {
        this.owner = owner2;
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
        // Reselection is tracked without the context check that selection has.
        this.owner.trackTabScreen(tab);
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        // Selections that arrive without a context are ignored entirely, including the pageChanged
        // reset below.
        if (this.owner.getContext() != null) {
            this.owner.trackTabScreen(tab);
            // With allowLandscape false, only tracking and the pageChanged reset happen.
            if (this.owner.allowLandscape) {
                if (tab != null) {
                    int position = tab.getPosition();
                    ProfileViewModel profileViewModel = this.owner.getViewModel();
                    profileViewModel.setResponseCount(position);
                }
                // A set pageChanged stops the tab from being reopened. It is cleared after every
                // handled selection, so it suppresses a single reopen. A null tab opens tab 0.
                if (!this.owner.pageChanged) {
                    this.owner.openTab(tab != null ? tab.getPosition() : 0, false);
                }
            }
            this.owner.pageChanged = false;
        }
    }
}
