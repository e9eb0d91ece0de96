package eu.alvilio.app.utils

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Calls [action] with every adapter position the list shows at the moment, first to last, that
 * is below [itemCount]. Lists without a linear (or grid) layout manager call nothing.
 */
fun forEachVisibleArticle(recyclerView: RecyclerView, itemCount: Int, action: (Int) -> Unit) {
    val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
    val first = layoutManager.findFirstVisibleItemPosition()
    val last = layoutManager.findLastVisibleItemPosition()
    if (first == RecyclerView.NO_POSITION || last == RecyclerView.NO_POSITION) return
    for (position in first..minOf(last, itemCount - 1)) {
        action(position)
    }
}

object RecyclerViewUtils {

    @JvmStatic
    fun forEachVisibleArticle(recyclerView: RecyclerView, itemCount: Int, action: (Int) -> Unit) =
        eu.alvilio.app.utils.forEachVisibleArticle(recyclerView, itemCount, action)
}
