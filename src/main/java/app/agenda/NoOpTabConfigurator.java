package app.agenda;

import com.google.android.material.tabs.TabLayout;

import app.util2.TabMediator;

/**
 * Leaves tabs exactly as created, with no text or icon.
 */
public final class NoOpTabConfigurator implements TabMediator.TabConfigurator {
    @Override
    public final void configureTab(TabLayout.Tab tab, int i) {
    }
}
