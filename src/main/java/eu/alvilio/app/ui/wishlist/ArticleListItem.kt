package eu.alvilio.app.ui.wishlist

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import eu.alvilio.app.ui.wishlist.WishlistNavigationEvent.WishlistNavigateToShareArticle
import eu.alvilio.app.ui.wishlist.item.WishlistItemViewState
import eu.alvilio.app.ui.wishlist.item.WishlistListViewItem
import eu.alvilio.domain.tracking.TrackingArticle

/**
 * One row of the wishlist in list view. The button actions are passed on unchanged; only the item
 * click is wrapped, because it must carry the item's index.
 */
@Composable
internal fun ArticleListItem(
    item: WishlistItemViewState,
    index: Int,
    onAddArticleToCartClick: (TrackingArticle) -> Unit,
    onMarkArticleClick: (TrackingArticle) -> Unit,
    onShareClickArticle: (WishlistNavigateToShareArticle) -> Unit,
    onItemClick: (WishlistItemViewState, Int) -> Unit,
) {
    val itemClick: (WishlistItemViewState) -> Unit = remember(onItemClick, index) {
        { clicked -> onItemClick(clicked, index) }
    }
    WishlistListViewItem(
        viewState = item,
        onAddToCartClick = onAddArticleToCartClick,
        onRemoveClick = onMarkArticleClick,
        onShareClick = onShareClickArticle,
        onItemClick = itemClick,
    )
}
