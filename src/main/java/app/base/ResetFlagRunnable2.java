package app.base;

import app.agenda.AgendaListFragment;

/**
 * Shared runnable that turns auto-scroll suppression back off for the agenda list.
 */
public final class ResetFlagRunnable2 implements Runnable {
    public static final ResetFlagRunnable2 INSTANCE = new ResetFlagRunnable2();

    @Override
    public final void run() {
        AgendaListFragment.Companion companion = AgendaListFragment.COMPANION;
        AgendaListFragment.suppressAutoScroll = false;
    }
}
