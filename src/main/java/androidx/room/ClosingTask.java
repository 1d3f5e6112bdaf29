/*
 * Holds a target and a kind. Kind 0 passes an AutoCloser to AutoCloser.a, kind 1 passes an h_2 to
 * h_2.i, and any other kind clears the busy flag of an AgendaListFragment.
 */
package androidx.room;

import com.bitmovin.player.core.cast.h_2;

import app.agenda.AgendaListFragment;

import internal.Intrinsics;

// Runs one of several posted actions, chosen by kind.
public final class ClosingTask implements Runnable {
  public final int kind;
  
  public final Object target;
  
  public ClosingTask(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }
  
  @Override
  public final void run() {
    int i = this.kind;
    if (i == 0) {
      AutoCloser autoCloser = (AutoCloser)this.target;
      AutoCloser.a(autoCloser);
      return;
    } 
    if (i == 1) {
      h_2 castTarget = (h_2)this.target;
      h_2.i(castTarget);
      return;
    } 
    AgendaListFragment agendaListFragment = (AgendaListFragment)this.target;
    AgendaListFragment.Companion companion1 = AgendaListFragment.COMPANION;
    Intrinsics.checkNotNullParameter(agendaListFragment, "this$0");
    // Clearing isBusy is the only effect on the fragment, and no view is touched here.
    agendaListFragment.isBusy = false;
  }
}
