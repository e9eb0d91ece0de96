package eu.alvilio.ui.recycler.itemdecoration

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * A [RecyclerView.ItemDecoration] which adds offset to the bottom of the last item
 */
class BottomOffsetDecoration(private val marginBottom: Int = 0) : RecyclerView.ItemDecoration() {
    /**
     * Sets only the bottom offset, and only when parent.getChildAdapterPosition(view) equals state.itemCount - 1; every other
     * view is left untouched.
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if(parent.getChildAdapterPosition(view) == state.itemCount - 1) {
            outRect.bottom = marginBottom
        }

    }
}
