/*
 * Scrolls the lazy list to the success state's initial review index, shifted by the header item
 * count.
 */
package eu.alvilio.adp.ui.review.allreviews

import androidx.compose.foundation.lazy.LazyListState

internal suspend fun scrollToInitialReview(
    state: LazyListState,
    viewState: AllCustomerReviewsViewModel.AllCustomerReviewsViewState.Success,
    headerIndexOffset: Int,
    paddingOffset: Int,
) {
    // Throws when that index is null.
    state.scrollToItem(
        viewState.initialFirstVisibleReviewIndex!! + headerIndexOffset,
        -paddingOffset,
    )
}
