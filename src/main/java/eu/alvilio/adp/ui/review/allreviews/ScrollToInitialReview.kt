package eu.alvilio.adp.ui.review.allreviews

import androidx.compose.foundation.lazy.z_2

internal suspend fun scrollToInitialReview(
    state: z_2,
    viewState: AllCustomerReviewsViewModel.AllCustomerReviewsViewState.Success,
    headerIndexOffset: Int,
    paddingOffset: Int,
) {
    // Throws if initialFirstVisibleReviewIndex is null. For example, review 2 with header offset 1
    // gives item 3.
    state.C(
        viewState.initialFirstVisibleReviewIndex!! + headerIndexOffset,
        -paddingOffset,
    )
}
