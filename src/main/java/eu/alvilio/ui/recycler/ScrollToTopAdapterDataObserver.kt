package eu.alvilio.ui.recycler

import androidx.recyclerview.widget.RecyclerView

class ScrollToTopAdapterDataObserver (
    private val adapter: RecyclerView.Adapter<*>,
    private val recyclerView: RecyclerView
): RecyclerView.AdapterDataObserver() {

    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        // Keeps scrolling all the way to the top when new items get added
        val topVisible = positionStart == 0
        val addedLessThanTotal = itemCount < adapter.itemCount
        // Scrolls only for inserts at position 0 into a list that already had items. Inserting 3
        // into a list that now holds 10 scrolls (3 < 10). The first fill of 10 into an empty list
        // does not (10 < 10 is false).
        if (topVisible && addedLessThanTotal) {
            recyclerView.scrollToPosition(0)
        }
    }
}
