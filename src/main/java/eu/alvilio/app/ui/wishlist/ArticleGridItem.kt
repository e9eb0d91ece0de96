package eu.alvilio.app.ui.wishlist

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import eu.alvilio.app.ui.wishlist.WishlistViewModel.WishListViewState.FilledWishlist
import eu.alvilio.app.ui.wishlist.item.WishlistGridViewItem
import eu.alvilio.app.ui.wishlist.item.WishlistItemViewState

/**
 * One cell of the wishlist in grid view, tagged "wishlist_grid_item_<index>". In grid action mode
 * the cell shows its selection; the click carries the item's index, the long click does not.
 */
@Composable
internal fun ArticleGridItem(
    item: WishlistItemViewState,
    index: Int,
    viewState: FilledWishlist,
    onItemClick: (WishlistItemViewState, Int) -> Unit,
    onItemLongClick: (WishlistItemViewState) -> Unit,
) {
    val itemClick: (WishlistItemViewState) -> Unit = remember(onItemClick, index) {
        { clicked -> onItemClick(clicked, index) }
    }
    WishlistGridViewItem(
        modifier = Modifier.testTag("wishlist_grid_item_$index"),
        selected = viewState.isGridItemActionMode,
        viewState = item,
        onItemClick = itemClick,
        onItemLongClick = onItemLongClick,
    )
}
