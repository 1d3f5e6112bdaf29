/*
 * Tab configuration strategy that leaves each tab as created, setting no text or icon for any
 * position.
 */
package app.agenda;

import com.google.android.material.tabs.TabLayout;

import com.google.android.material.tabs.TabLayoutMediator;

public final class NoOpTabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int i) {
    }
}
