/*
 * Supplies three wishlist view states for Compose previews: a filled list built from the item
 * preview provider, sorted by price descending with no sort options offered, the empty state, and
 * an error state wrapping an IndexOutOfBoundsException.
 */
package eu.alvilio.app.ui.wishlist

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import eu.alvilio.app.ui.wishlist.item.WishlistItemComponentPreviewParameterProvider
import eu.alvilio.ui.mapper.StarReferenceProvider

class WishListViewStatePreviewParameterProvider : PreviewParameterProvider<WishlistViewModel.WishListViewState> {
    override val values: Sequence<WishlistViewModel.WishListViewState>
        get() {
            // The getter builds a new sequence, and with it a new filled state and
            // StarReferenceProvider, each time values is read.
            return sequenceOf(
                WishlistViewModel.WishListViewState.FilledWishlist(
                    wishlistItems = WishlistItemComponentPreviewParameterProvider().values.toList(),
                    sortOptions = listOf(),
                    selectedSortOption = WishlistViewModel.SortOption.PRICE_DESC,
                    starReferenceProvider = StarReferenceProvider()
                ),
                WishlistViewModel.WishListViewState.EmptyWishlist,
                WishlistViewModel.WishListViewState.Error(error = java.lang.IndexOutOfBoundsException())
            )
        }
}
