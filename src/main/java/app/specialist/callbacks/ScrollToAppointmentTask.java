package app.specialist.callbacks;

import com.selrito.conferencenavigator.modules.specialist.SpecialistListFragment;

/** Scrolls to the item with the given id if the fragment is visible. */
public final class ScrollToAppointmentTask implements Runnable {
    public final SpecialistListFragment fragment;
    public final long itemId;
    public ScrollToAppointmentTask(SpecialistListFragment f, long itemId) { this.fragment = f; this.itemId = itemId; }

    @Override
    public void run() {
        // The scroll is skipped when the fragment is hidden, but onScrollTaskDone runs in both
        // cases.
        if (fragment.isVisible()) {
            fragment.scrollToSpecialist(fragment.getViewModel().indexOfSpecialist(itemId));
        }
        fragment.onScrollTaskDone();
    }
}
