/*
 * Reads the saved position for the current view type from that type's own delegate and passes it
 * on: GRID goes to gridState.F, and every other type goes to listState.L.
 */
package eu.alvilio.app.ui.wishlist

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.n0_2
import kotlinx.coroutines.CoroutineScope

internal class ScrollToSavedPositionEffect(
    private val viewState: WishlistViewModel.WishListViewState,
    private val listState: LazyListState,
    private val gridState: LazyGridState,
    private val scrollPositionGridDelegate: n0_2,
    private val scrollPositionListDelegate: n0_2
) {
    suspend operator fun invoke(scope: CoroutineScope) {

        // Only GRID selects the grid branch, so LIST and any other view type read
        // scrollPositionListDelegate. The cast requires viewState to be a FilledWishlist.
        if ((viewState as WishlistViewModel.WishListViewState.FilledWishlist).viewType == WishlistViewModel.ViewType.GRID) {
            // Scroll zur gespeicherten Position für GridView
            val savedPosition = getScrollPositionGrid(scrollPositionGridDelegate)
            gridState.F(savedPosition)
        } else {
            // Scroll zur gespeicherten Position für ListView
            val savedPosition = getScrollPositionList(scrollPositionListDelegate)
            listState.L(savedPosition)
        }
    }
}
