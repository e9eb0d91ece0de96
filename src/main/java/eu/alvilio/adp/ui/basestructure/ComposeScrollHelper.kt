/*
 * Scrolls a ScrollState to items whose layout coordinates were registered earlier.
 * updateLayoutCoordinatesOfItem fills a map keyed by scroll item, fed by setScrollTag's layout
 * callbacks, and scrollToItem reads that map and launches an animated scroll in the given
 * coroutine scope.
 */
package eu.alvilio.adp.ui.basestructure

import android.content.res.Configuration
import androidx.compose.foundation.ScrollState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Helper class for scrolling the [scrollState] to registered items.
 */
class ComposeScrollHelper(
    private val coroutineScope: CoroutineScope,
    private val configuration: Configuration,
    private val scrollState: ScrollState,
) {

    private val scrollLookUpTable =
        mutableMapOf<ArticleDetailScreenScrollItem, LayoutCoordinates>()

    fun scrollToItem(
        articleDetailScreenScrollItem: ArticleDetailScreenScrollItem,
    ) {
        // Items not yet registered, for example before their first layout pass, are ignored
        // silently.
        val itemLayoutCoordinates = scrollLookUpTable[articleDetailScreenScrollItem] ?: return

        coroutineScope.launch {
            // Adding the current scroll offset turns the on-screen position into an offset within
            // the whole content: an item at y 300 while scrolled by 500 gives 800.
            val position = itemLayoutCoordinates.positionInRoot().y + scrollState.value

            val targetPosition = if (articleDetailScreenScrollItem.centerItem) {
                // Integer division, so the item ends up centered on the screen
                val centeredItemPosition = (configuration.screenHeightDp.dp.value.toInt()
                    - itemLayoutCoordinates.size.height) / 2

                // With a screen height of 800 and an item height of 200 the offset is 300, so the
                // item's top stops 300 below the top edge.
                position - centeredItemPosition
            } else {
                position
            }

            // Any fractional part of the target is cut off.
            scrollState.animateScrollTo(targetPosition.toInt())
        }
    }

    fun updateLayoutCoordinatesOfItem(
        articleDetailScreenScrollItem: ArticleDetailScreenScrollItem,
        layoutCoordinates: LayoutCoordinates,
    ) {
        // Each new layout pass replaces the previous coordinates, so the latest position wins.
        scrollLookUpTable[articleDetailScreenScrollItem] = layoutCoordinates
    }
}
