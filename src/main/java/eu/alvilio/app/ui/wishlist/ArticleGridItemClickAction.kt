package eu.alvilio.app.ui.wishlist

import eu.alvilio.app.ui.wishlist.item.WishlistItemViewState

/**
 * Click action for a grid item; passes the item and its index to onItemClick.
 */
internal class ArticleGridItemClickAction(private val onItemClick: (WishlistItemViewState, Int) -> Unit, private val index: Int) : (WishlistItemViewState) -> Unit {
    /**
     * The index is fixed when the action is built, so a moved item needs a new action.
     */
    override fun invoke(item: WishlistItemViewState) {
        onItemClick(item, index)
    }
}
