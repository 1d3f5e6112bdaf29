/*
 * Gives each tab its title from the owner's fragmentList, where the entry at the tab's position is
 * a Pair whose second value is the text.
 */
package networking;

import com.google.android.material.tabs.TabLayout;

import com.google.android.material.tabs.TabLayoutMediator;

import kotlin.Pair;

public final class TabTitleBinder implements TabLayoutMediator.TabConfigurationStrategy {
    public final NetworkingFragment owner;

    public TabTitleBinder(NetworkingFragment owner2) {
        this.owner = owner2;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        // position must be a valid index into fragmentList, or get throws.
        tab.setText((CharSequence) ((Pair) this.owner.fragmentList.get(position)).getSecond());
    }
}
