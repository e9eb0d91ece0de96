/*
 * Composes one cell of the wishlist grid for a given index by reading the item from items, tagging
 * it with its index and handing it to WishlistGridViewItem together with the action mode from
 * viewState. The changed bits, topped up with composer checks of scope and index, decide whether
 * the whole body is skipped. The click and long-click handlers are wrapped in
 * ArticleGridItemClickAction and ArticleGridItemLongClickAction and kept in the composer's
 * remembered slots, so the same instances are reused until their inputs change. Each
 * startReplaceableGroup is closed by an endReplaceableGroup in nested order.
 */
package eu.alvilio.app.ui.wishlist

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import eu.alvilio.app.ui.wishlist.item.WishlistGridViewItem
import eu.alvilio.app.ui.wishlist.item.WishlistItemViewState

/**
 * Content of a grid item: shows the wishlist item with its click and long-click actions.
 */
class ArticleGridItemContent(
    private val items: List<Any?>,
    private val viewState: WishlistViewModel.WishListViewState.FilledWishlist,
    private val onItemClick: (WishlistItemViewState, Int) -> Unit,
    private val onItemLongClick: (WishlistItemViewState) -> Unit,
) : (LazyGridItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: LazyGridItemScope, index: Int, composer: Composer, changed: Int) {
        var dirty: Int = changed
        // If the caller left the scope bits (mask 6) at zero, they become 4 when
        // composer.changed(scope) is true, else 2.
        if ((changed and 6) == 0) {
            dirty = dirty or (if (composer.changed(scope)) 4 else 2)
        }
        // The same is done for the index bits (mask 0x30): they become 32 when
        // composer.changed(index) is true, else 16.
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // Skips only when bits 0x80, 0x10 and 0x02 are set and 0x01 is clear, e.g. dirty = 0x92.
        if ((dirty and 0x93) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    1229287273,
                    dirty,
                    -1,
                    "androidx.compose.foundation.lazy.grid.itemsIndexed.<anonymous> (LazyGridDsl.kt:498)"
                )
            }
            // An index outside items throws, and so does an entry that is not a
            // WishlistItemViewState.
            val wishlistItemViewState = items[index] as WishlistItemViewState
            composer.startReplaceableGroup(1230317137)
            // For example, index 3 gives the tag "wishlist_grid_item_3".
            val tag = Modifier.testTag("wishlist_grid_item_$index")
            val isGridItemActionMode = viewState.isGridItemActionMode()
            composer.startReplaceableGroup(593884708)
            val onItemClickChanged = composer.changed(onItemClick)
            // If bit 0x40 is set, the composer is asked whether index changed; otherwise bit 0x20
            // alone counts as changed. For example, with index bits 0x20, 0x20 xor 0x30 = 16 is
            // not above 32, so the result is (0x20 == 32), which is true.
            val indexChanged = if ((dirty and 0x70 xor 0x30) > 32 && composer.changed(index)) true else (dirty and 0x30) == 32
            val clickChanged = indexChanged or onItemClickChanged
            val rememberedClick = composer.rememberedValue()
            // On first composition rememberedValue is Composer.Empty, so an action is built and
            // stored; later passes reuse the stored instance unless index or onItemClick changed.
            val itemClick = if (clickChanged || rememberedClick === Composer.Empty) {
                val newItemClick: (WishlistItemViewState) -> Unit = ArticleGridItemClickAction(onItemClick, index)
                composer.updateRememberedValue(newItemClick)
                newItemClick
            } else {
                rememberedClick as (WishlistItemViewState) -> Unit
            }
            composer.endReplaceableGroup()
            composer.startReplaceableGroup(593887034)
            // Only onItemLongClick is checked, because the long-click action does not carry the
            // index.
            val longClickChanged = composer.changed(onItemLongClick)
            val rememberedLongClick = composer.rememberedValue()
            val itemLongClick = if (longClickChanged || rememberedLongClick === Composer.Empty) {
                val newItemLongClick: (WishlistItemViewState) -> Unit = ArticleGridItemLongClickAction(onItemLongClick)
                composer.updateRememberedValue(newItemLongClick)
                newItemLongClick
            } else {
                rememberedLongClick as (WishlistItemViewState) -> Unit
            }
            composer.endReplaceableGroup()
            WishlistGridViewItem(tag, isGridItemActionMode, wishlistItemViewState, itemClick, itemLongClick, composer, 0, 0)
            composer.endReplaceableGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
