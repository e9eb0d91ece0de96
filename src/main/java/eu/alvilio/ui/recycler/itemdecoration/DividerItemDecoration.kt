/*
 * Draws a divider drawable under each visible child of a RecyclerView that uses a
 * LinearLayoutManager, starting from a configurable adapter position. The drawable is loaded once
 * from a resource at construction. onDraw asks the layout manager for the first visible position,
 * then walks the attached children. It sets each divider's bounds from the child's bottom edge,
 * the parent's padding and a left margin.
 */
package eu.alvilio.ui.recycler.itemdecoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.Log

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import eu.alvilio.ui.R

/**
 * A [RecyclerView.ItemDecoration] which draws a horizontal divider between items.
 */
class DividerItemDecoration(context: Context,
                            dividerResId: Int = R.drawable.shape_recycler_separator,
                            private val firstItem: Int = 0,
                            private val leftMarginPx: Int = 0) : RecyclerView.ItemDecoration() {

    private val divider: Drawable? = ContextCompat.getDrawable(context, dividerResId)

    /**
     * Helper method to get the position of the first visible View
     */
    private fun getFirstVisibleItemIndex(parent: RecyclerView): Int {
        // Stays -1 when the layout manager is missing or not linear, so the skip threshold in
        // onDraw becomes firstItem - 1.
        var itemIndex = -1
        try {
            itemIndex = (parent.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        } catch (e: NullPointerException) {
            Log.e(DividerItemDecoration::class.java.simpleName, "Recycler dividers not supported for non-linear LayoutManagers")
        } catch (e: ClassCastException) {
            Log.e(DividerItemDecoration::class.java.simpleName, "Recycler dividers not supported for non-linear LayoutManagers")
        }
        return itemIndex
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {

        val left = parent.paddingLeft + leftMarginPx
        val right = parent.width - parent.paddingRight

        val firstIndex = getFirstVisibleItemIndex(parent)

        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            val childIndex = parent.getChildAdapterPosition(child)
            // For example, with firstItem 1 and first visible position 3, children at adapter
            // positions 0 to 3 are skipped and dividers are drawn from position 4 on.
            if (childIndex < firstItem + firstIndex) {
                continue
            }

            val params = child.layoutParams as RecyclerView.LayoutParams
            val top = child.bottom + params.bottomMargin
            val bottom = top + (divider?.intrinsicHeight ?: 0)
            divider?.setBounds(left, top, right, bottom)
            divider?.draw(c)
        }
    }

}
