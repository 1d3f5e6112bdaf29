/*
 * Holds a target and a kind. Kind 0 passes a QueryInterceptorDatabase to its static g, kind 1
 * passes a c_2 to c_2.f, and any other kind restores a speaker selection in a
 * SpecialistListFragment.
 */
package androidx.room;

import com.bitmovin.player.core.offline2.c_2;
import com.selrito.conferencenavigator.modules.specialist.SpecialistListFragment;

// Runs one of several posted actions, chosen by kind.
public final class SpecialistTask implements Runnable {
  public final int kind;
  
  public final Object target;
  
  public SpecialistTask(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }
  
  @Override
  public final void run() {
    int i = this.kind;
    if (i == 0) {
      Object object = this.target;
      QueryInterceptorDatabase.g((QueryInterceptorDatabase)object);
      return;
    } 
    if (i == 1) {
      Object object = this.target;
      c_2.f((c_2)object);
      return;
    } 
    SpecialistListFragment specialistListFragment = (SpecialistListFragment)this.target;
    i = SpecialistListFragment.FIRST_INDEX;
    // Initial selection is handled first with false. Then the view model's selected speaker is
    // selected with true, so the stored choice is applied after the initial one.
    specialistListFragment.handleInitialSelection(false);
    specialistListFragment.selectSpeaker(specialistListFragment.getViewModel().selectedSpeaker, true);
  }
}
