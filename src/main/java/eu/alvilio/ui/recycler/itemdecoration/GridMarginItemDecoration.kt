/*
 * Gives grid cells equal spacing at the outer edges and between columns, from spanCount columns
 * and a pixel spacing.
 */
package eu.alvilio.ui.recycler.itemdecoration

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class GridMarginItemDecoration(
    private val spanCount: Int,
    private val spacing: Int,
    private val firstItem: Int = 0
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val itemPosition = parent.getChildAdapterPosition(view) - firstItem
        if (itemPosition < 0) {
            return
        }

        val column = itemPosition % spanCount

        // With 3 columns and spacing 12, the columns get left/right offsets of 12/4, 8/8 and 4/12,
        // so every gap adds up to 12.
        outRect.left = spacing - column * spacing / spanCount
        outRect.right = (column + 1) * spacing / spanCount
        if (itemPosition < spanCount) {
            outRect.top = spacing
        }
        outRect.bottom = spacing
    }
}
