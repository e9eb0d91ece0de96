/*
 * Wraps onItemLongClick as a one-argument function object that passes the item through unchanged
 * and adds no index.
 */
package eu.alvilio.app.ui.wishlist

import eu.alvilio.app.ui.wishlist.item.WishlistItemViewState

/** Long-click action for a grid item. */
internal class ArticleGridItemLongClickAction(private val onItemLongClick: (WishlistItemViewState) -> Unit) : (WishlistItemViewState) -> Unit {
    override fun invoke(item: WishlistItemViewState) {
        onItemLongClick(item)
    }
}
