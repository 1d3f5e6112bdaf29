/*
 * Gives every item of a RecyclerView a fixed bottom gap and equal left and right gaps, written
 * into the offsets rectangle each time the list lays out an item.
 */
package app.ads;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class BottomSideSpacingDecoration extends RecyclerView.ItemDecoration {

    public final int bottomSpacing;

    public final int sideSpacing;

    /**
     * Single-argument form: side spacing is 0, so only the bottom gap is added.
     */
    public BottomSideSpacingDecoration(int bottomSpacing) {
        this.bottomSpacing = bottomSpacing;
        this.sideSpacing = 0;
    }

    public BottomSideSpacingDecoration(int bottomSpacing, int sideSpacing) {
        this.bottomSpacing = bottomSpacing;
        this.sideSpacing = sideSpacing;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        // Top is never set here, so it keeps the value passed in.
        outRect.bottom = bottomSpacing;
        // Same side spacing on the left and right of every item
        outRect.left = sideSpacing;
        outRect.right = sideSpacing;
    }
}
