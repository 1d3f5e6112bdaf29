/*
 * Runnable that scrolls an ExhibitorListFragment to the position its view model gives for one
 * exhibitor id and hidden flag, but only while the fragment is visible. It then updates the
 * fragment's highlight with that same flag.
 */
package app.exhibitor.listeners;

import com.selrito.conferencenavigator.modules.exhibitor.ExhibitorListFragment;
import kotlin.jvm.internal.Intrinsics;

public final class DelayedExhibitorRefresh implements Runnable {
    public final long exhibitorId;
    public final boolean hidden;
    public final ExhibitorListFragment fragment;

    public DelayedExhibitorRefresh(ExhibitorListFragment exhibitorListFragment, long exhibitorId, boolean bl) {
        this.fragment = exhibitorListFragment;
        this.exhibitorId = exhibitorId;
        this.hidden = bl;
    }

    @Override
    public final void run() {
        ExhibitorListFragment this$0 = this.fragment;
        long exhibitorId = this.exhibitorId;
        boolean hidden = this.hidden;
        int defaultPosition = ExhibitorListFragment.DEFAULT_POSITION;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (this$0.isVisible()) {
            this$0.scrollToPosition(this$0.getViewModel().getExhibitorPosition(exhibitorId, hidden));
        }
        // The highlight update runs even when the fragment is not visible; only the scroll depends
        // on isVisible.
        this$0.updateHighlight(hidden);
    }
}
