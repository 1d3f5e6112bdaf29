package networking;

import com.google.android.material.tabs.TabLayout;

import app.profile.ProfileViewModel;

public final class TabSelectionListener implements TabLayout.OnTabSelectedListener {
    public final NetworkingFragment owner;

    public TabSelectionListener(NetworkingFragment owner2) {
        this.owner = owner2;
    }

    @Override
    public final void c(TabLayout.Tab tab) {
    }

    @Override
    public final void a(TabLayout.Tab tab) {
        this.owner.trackTabScreen(tab);
    }

    /**
     * Only acts while attached. The tab position is stored, and the tab reopened, only when
     * landscape is allowed. A null tab opens tab 0.
     */
    @Override
    public final void b(TabLayout.Tab tab) {
        if (this.owner.getContext() != null) {
            this.owner.trackTabScreen(tab);
            if (this.owner.allowLandscape) {
                if (tab != null) {
                    int position = tab.d;
                    ProfileViewModel profileViewModel = (ProfileViewModel) ((ProfileViewModel) this.owner.viewModel.getValue());
                    profileViewModel.responseCount = position;
                }
                if (!this.owner.pageChanged) {
                    this.owner.openTab(tab != null ? tab.d : 0, false);
                }
            }
            // Reset on every attached call, so a set pageChanged suppresses at most one openTab.
            this.owner.pageChanged = false;
        }
    }
}
