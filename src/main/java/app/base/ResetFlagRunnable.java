/*
 * Shared Runnable that sets the static AgendaListFragment.suppressAutoScroll flag back to false
 * each time it runs; its single INSTANCE holds no state.
 */
package app.base;

import app.agenda.AgendaListFragment;

public final class ResetFlagRunnable implements Runnable {
    public static final ResetFlagRunnable INSTANCE = new ResetFlagRunnable();

    @Override // java.lang.Runnable
    public final void run() {
        AgendaListFragment.Companion companion = AgendaListFragment.COMPANION;
        AgendaListFragment.suppressAutoScroll = false;
    }
}
