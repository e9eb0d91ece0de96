/*
 * Passes position 0 to listState.L when the view type is LIST, and to gridState.F for every other
 * view type.
 */
package eu.alvilio.app.ui.wishlist

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import kotlinx.coroutines.CoroutineScope

internal class ResetScrollPositionEffect(
    private val viewState: WishlistViewModel.WishListViewState,
    private val listState: LazyListState,
    private val gridState: LazyGridState
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // viewState must be a FilledWishlist, because the cast throws ClassCastException for any
        // other state.
        if ((viewState as WishlistViewModel.WishListViewState.FilledWishlist).viewType == WishlistViewModel.ViewType.LIST) {
            listState.L(0)
        } else {
            gridState.F(0)
        }
    }
}
