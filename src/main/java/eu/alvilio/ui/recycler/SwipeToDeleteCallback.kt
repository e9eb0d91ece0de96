/*
 * Item-touch callback that allows left swipes only on deletable rows and reports the swiped row's
 * adapter position to onDelete. Behind the moving row it paints an error-colored background with a
 * delete label. getSwipeDirs, onChildDraw and onSwiped all use the same deletability check, and
 * dragging is disabled.
 */
package eu.alvilio.ui.recycler

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import eu.alvilio.ui.R

class SwipeToDeleteCallback(
    context: Context,
    private val onDelete: (position: Int) -> Unit,
) : ItemTouchHelper.SimpleCallback(NO_SWIPE_DIR, ItemTouchHelper.LEFT) {

    private val paint = Paint()
    private val background = ColorDrawable(ContextCompat.getColor(context, R.color.system_error))
    private val deleteText = context.getString(R.string.swipe_to_delete_text)

    init {
        paint.color = Color.WHITE
        // Paint text size is in pixels, and MARGIN_RIGHT is in pixels too.
        paint.textSize = 40f
    }

    private fun drawBackgroundAndText(itemView: View, dX: Float, canvas: Canvas) {
        // A negative dX is a leftward swipe, and the background spans from the row's shifted right
        // edge back to its right edge. For example, right 1080 and dX -300 give a left edge of
        // 780. Any other dX gets empty bounds, which draw nothing.
        if (dX < 0) {
            background.setBounds(itemView.right + dX.toInt(), itemView.top, itemView.right, itemView.bottom)
        } else {
            background.setBounds(0, 0, 0, 0)
        }
        background.draw(canvas)
        paint.isAntiAlias = true
        paint.isSubpixelText = true
        // The label starts MARGIN_RIGHT pixels left of the row's right edge, and its baseline sits
        // at the row's vertical middle.
        canvas.drawText(deleteText, (itemView.right - MARGIN_RIGHT).toFloat(), (itemView.top + itemView.height / 2).toFloat(), paint)
    }

    private fun isDeletableViewHolder(viewHolder: RecyclerView.ViewHolder): Boolean {
        val normalCondition = viewHolder is DeletableItemViewHolder
        val delegateCondition = viewHolder is AdapterDelegateViewBindingViewHolder<*, *> && viewHolder.item is DeletableItemViewState
        return normalCondition || delegateCondition
    }

    override fun getSwipeDirs(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        return if (isDeletableViewHolder(viewHolder)) {
            super.getSwipeDirs(recyclerView, viewHolder)
        } else {
            NO_SWIPE_DIR
        }
    }

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean,
    ) {
        // A holder with no adapter position, such as one already removed, gets no drawing.
        if (viewHolder.bindingAdapterPosition == RecyclerView.NO_POSITION) {
            return
        }
        // Non-deletable rows skip super, so they are neither moved nor painted.
        if (isDeletableViewHolder(viewHolder)) {
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
            drawBackgroundAndText(viewHolder.itemView, dX, c)
        }
    }

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean = false

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // Direction and position are checked again, so onDelete only gets a valid position from a
        // left swipe.
        if (isDeletableViewHolder(viewHolder) && direction == ItemTouchHelper.LEFT) {
            if (viewHolder.bindingAdapterPosition != RecyclerView.NO_POSITION) {
                onDelete(viewHolder.bindingAdapterPosition)
            }
        }
    }

    companion object {
        /**
         * Zero means no directions. It serves as the drag flags and as the refusal to swipe.
         */
        private const val NO_SWIPE_DIR = 0
        private const val MARGIN_RIGHT = 200
    }
}
