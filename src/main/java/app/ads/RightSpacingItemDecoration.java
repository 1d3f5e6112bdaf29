/*
 * Adds a fixed gap to the right of every RecyclerView item and leaves the other three offsets as
 * passed in; for example, 8 gives each item 8 pixels on its right.
 */
package app.ads;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class RightSpacingItemDecoration extends RecyclerView.ItemDecoration {

    public final int rightSpacing;

    public RightSpacingItemDecoration(int rightSpacing) {
        this.rightSpacing = rightSpacing;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        outRect.right = rightSpacing;
    }
}
