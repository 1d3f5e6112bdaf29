package networking;

import com.google.android.material.tabs.TabLayout;

import app.util2.TabLayoutMediator;

import stdlib.TabItem;

public final class TabTitleBinder implements TabLayoutMediator.TabConfiguratorCallback {
    public final NetworkingFragment owner;

    public TabTitleBinder(NetworkingFragment owner2) {
        this.owner = owner2;
    }

    @Override
    public final void configureTab(TabLayout.Tab tab, int position) {
        // The tab title is the first element of the fragmentList entry at the same position, so
        // position must be within that list.
        tab.c((CharSequence) ((TabItem) this.owner.fragmentList.get(position)).first);
    }
}
