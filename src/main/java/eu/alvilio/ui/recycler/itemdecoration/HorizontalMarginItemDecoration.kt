package eu.alvilio.ui.recycler.itemdecoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
<<<<<<< HEAD
 * Puts a gap of marginPx between the items of a horizontal list; the first item keeps no start
 * gap.
 */
class HorizontalMarginItemDecoration(private val marginPx: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.left = marginPx
=======
 * Puts a gap of [margin] pixels between the items of a horizontal list: every item but the first
 * gets it on its start side, so there is no gap before the first or after the last item.
 */
class HorizontalMarginItemDecoration(private val margin: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION || position == 0) return
        if (parent.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
            outRect.right = margin
        } else {
            outRect.left = margin
>>>>>>> p13
        }
    }
}
