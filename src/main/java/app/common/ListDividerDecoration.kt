/*
 * Draws a drawable divider between the items of a RecyclerView laid out by a LinearLayoutManager,
 * in either orientation. getItemOffsets reserves the divider's intrinsic size before every item
 * but the first. It also records the orientation in a field that onDraw reads, so drawing relies
 * on offsets having been computed first.
 */
package app.common

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

internal class ListDividerDecoration(private val divider: Drawable) : RecyclerView.ItemDecoration() {
    private var orientation: Int = 0

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)

        if (parent.getChildAdapterPosition(view) == 0) {
            return
        }

        // The cast requires a LinearLayoutManager. The field starts at 0, which equals
        // LinearLayoutManager.HORIZONTAL.
        orientation = (parent.layoutManager as LinearLayoutManager).orientation

        when (orientation) {
            LinearLayoutManager.HORIZONTAL -> outRect.left = divider.intrinsicWidth
            LinearLayoutManager.VERTICAL -> outRect.top = divider.intrinsicHeight
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        when (orientation) {
            LinearLayoutManager.HORIZONTAL -> {
                val top = parent.paddingTop
                val bottom = parent.height - parent.paddingBottom
                for (i in 0 until parent.childCount - 1) {
                    val child = parent.getChildAt(i)
                    val params = child.layoutParams as RecyclerView.LayoutParams
                    val left = child.right + params.rightMargin
                    val right = left + divider.intrinsicWidth
                    divider.setBounds(left, top, right, bottom)
                    divider.draw(canvas)
                }
            }
            LinearLayoutManager.VERTICAL -> {
                val left = parent.paddingLeft
                val right = parent.width - parent.paddingRight
                // Draws after each attached child except the last, just past its bottom margin.
                // E.g. a child with bottom 200, bottomMargin 8 and a 2 px divider gets bounds from
                // 208 to 210, spanning the width inside the padding.
                for (i in 0 until parent.childCount - 1) {
                    val child = parent.getChildAt(i)
                    val params = child.layoutParams as RecyclerView.LayoutParams
                    val top = child.bottom + params.bottomMargin
                    val bottom = top + divider.intrinsicHeight
                    divider.setBounds(left, top, right, bottom)
                    divider.draw(canvas)
                }
            }
        }
    }
}
