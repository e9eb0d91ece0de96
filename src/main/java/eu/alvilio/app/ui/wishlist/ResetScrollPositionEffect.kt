package eu.alvilio.app.ui.wishlist

import androidx.compose.foundation.lazy.B_2
import androidx.compose.foundation.lazy.grid.I_2
import kotlinx.coroutines.CoroutineScope

internal class ResetScrollPositionEffect(
    private val viewState: WishlistViewModel.WishListViewState,
    private val listState: B_2,
    private val gridState: I_2
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Requires a FilledWishlist, or the cast throws. Position 0 is the first item: LIST resets
        // listState, and any other view type resets gridState.
        if ((viewState as WishlistViewModel.WishListViewState.FilledWishlist).viewType == WishlistViewModel.ViewType.LIST) {
            listState.L(0)
        } else {
            gridState.F(0)
        }
    }
}
