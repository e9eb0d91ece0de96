/*
 * Composes one row of the wishlist list by reading the item at index from items and passing it to
 * WishlistListViewItem with the add-to-cart, remove and share callbacks unchanged. The changed
 * bits, topped up with composer checks of scope and index, decide whether the row is skipped. Only
 * the click handler is wrapped: ArticleListItemClickAction binds the index and is kept in a
 * remembered slot until onItemClick or index changes. Each startReplaceableGroup is closed in
 * nested order.
 */
package eu.alvilio.app.ui.wishlist

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import eu.alvilio.app.ui.wishlist.item.WishlistItemViewState
import eu.alvilio.app.ui.wishlist.item.WishlistListViewItem

/**
 * Content of a list item: shows the wishlist item with its add-to-cart, remove, share
 * and click actions.
 */
class ArticleListItemContent(
    private val items: List<Any?>,
    private val onAddToCartClick: (WishlistItemViewState) -> Unit,
    private val onRemoveClick: (WishlistItemViewState) -> Unit,
    private val onShareClick: (WishlistItemViewState) -> Unit,
    private val onItemClick: (WishlistItemViewState, Int) -> Unit,
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        var dirty: Int = changed
        // If the caller left the scope bits (mask 6) at zero, they become 4 when
        // composer.changed(scope) is true, else 2.
        if ((changed and 6) == 0) {
            dirty = dirty or (if (composer.changed(scope)) 4 else 2)
        }
        // The index bits (mask 0x30) become 32 when composer.changed(index) is true, else 16.
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // Skips only when bits 0x80, 0x10 and 0x02 are set and 0x01 is clear, e.g. dirty = 0x92.
        if ((dirty and 0x93) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1091073711,
                    dirty,
                    -1,
                    "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:188)"
                )
            }
            // An index outside items throws, and so does an entry that is not a
            // WishlistItemViewState.
            val wishlistItemViewState = items[index] as WishlistItemViewState
            composer.startReplaceableGroup(-1899788368)
            // These three callbacks are passed on as they are, with no remembering and no index.
            val addToCartClick = onAddToCartClick
            val removeClick = onRemoveClick
            val shareClick = onShareClick
            composer.startReplaceableGroup(-1308201444)
            val onItemClickChanged = composer.changed(onItemClick)
            // With bit 0x40 set, the composer decides; otherwise bit 0x20 means changed. For
            // example, bits 0x10 give 0x10 xor 0x30 = 32, not above 32, and 0x10 is not 32, so
            // false.
            val indexChanged = if ((dirty and 0x70 xor 0x30) > 32 && composer.changed(index)) true else (dirty and 0x30) == 32
            val clickChanged = indexChanged or onItemClickChanged
            val rememberedClick = composer.rememberedValue()
            // A new action is built on first composition, when rememberedValue is Composer.Empty,
            // or after a change. Otherwise the stored one is reused.
            val itemClick = if (clickChanged || rememberedClick === Composer.Empty) {
                val newItemClick: (WishlistItemViewState) -> Unit = ArticleListItemClickAction(onItemClick, index)
                composer.updateRememberedValue(newItemClick)
                newItemClick
            } else {
                rememberedClick as (WishlistItemViewState) -> Unit
            }
            composer.endReplaceableGroup()
            WishlistListViewItem(
                null,
                wishlistItemViewState,
                addToCartClick,
                removeClick,
                shareClick,
                itemClick,
                composer,
                0,
                1
            )
            // Closes the group opened before the callbacks were read, and does so before the trace
            // ends.
            composer.endReplaceableGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
