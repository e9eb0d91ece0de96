/*
 * Chooses the adapter position to scroll to: the first fully visible item, else the visible item
 * showing the tallest on-screen area, else -1.
 */
package eu.alvilio.ui.utils

import android.graphics.Rect
import androidx.recyclerview.widget.LinearLayoutManager

fun LinearLayoutManager.computeBestScrollPosition(): Int {
    val firstCompletelyVisiblePos = findFirstCompletelyVisibleItemPosition()
    // A negative result means no item is fully visible.
    return if (firstCompletelyVisiblePos >= 0) firstCompletelyVisiblePos
    else {
        val first = findFirstVisibleItemPosition()
        val last = findLastVisibleItemPosition()
        // Otherwise pick the partially visible item showing the largest height
        if (first >= 0 && last >= 0) (first..last)
            .maxByOrNull { index ->
                Rect().apply { findViewByPosition(index)?.getGlobalVisibleRect(this) }.height()
            } ?: -1
        else -1

    }
}
