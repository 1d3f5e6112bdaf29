/*
 * RecyclerView smooth scroller that aligns the target item with the start edge. Under a
 * LinearLayoutManager it also jumps straight to the target instead of seeking it step by step.
 */
package app.common;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class TopSmoothScroller extends LinearSmoothScroller {
    public final int offset = 0;

    public TopSmoothScroller(Context context) {
        super(context);
    }

    @Override
    public final int getHorizontalSnapPreference() {
        // -1 equals SNAP_TO_START, so the item's leading edge is aligned with the list's leading
        // edge.
        return -1;
    }

    @Override
    public final int getVerticalSnapPreference() {
        return -1;
    }

    @Override
    public final void onSeekTargetStep(int dx, int dy, RecyclerView.State state, RecyclerView.SmoothScroller.Action action) {
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(action, "action");
        RecyclerView.LayoutManager layoutManager = getLayoutManager();
        if ((layoutManager instanceof LinearLayoutManager ? (LinearLayoutManager) layoutManager : null) != null) {
            // offset is 0, so a target of 12 jumps to position 12; other layout managers fall back
            // to the default seek.
            action.jumpTo(getTargetPosition() + this.offset);
        } else {
            super.onSeekTargetStep(dx, dy, state, action);
        }
    }
}
