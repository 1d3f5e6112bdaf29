/*
 * Computes per-item offsets from the item's view class and, for LinearLayout items, from its grid
 * column.
 */
package app.ads

import android.graphics.Rect
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Adds bottom spacing to every item and side spacing to the items of a
 * two-column grid; text items get only the left side spacing.
 */
class SpacingItemDecoration(private val bottomSpacing: Int, private val sideSpacing: Int
) : RecyclerView.ItemDecoration() {
    /**
     * The gap between the two columns is split between neighbours. For example, bottomSpacing 15
     * gives 7 on each inner side, because of integer division.
     */
    private val halfSpacing = bottomSpacing / 2

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val itemPosition = parent.getChildAdapterPosition(view)

        outRect.bottom = bottomSpacing

        if (view is LinearLayout) {
            val layoutManager: RecyclerView.LayoutManager? = parent.getLayoutManager()

            // Span index 0 is the left column (outer left, half right) and 1 is the right column.
            // LinearLayout items need a GridLayoutManager, or the cast throws.
            if ((layoutManager as GridLayoutManager).getSpanSizeLookup().getSpanIndex(itemPosition, 2) % 2 == 0) {
                outRect.left = sideSpacing
                outRect.right = halfSpacing
            } else {
                outRect.left = halfSpacing
                outRect.right = sideSpacing
            }
        }

        if (view is TextView) {
            outRect.left = sideSpacing
        }
    }
}
