/*
 * Models the bookseller review section as loading, a list of reviews with click callbacks, or
 * nothing to show.
 */
package eu.alvilio.adp.ui.booksellerreview

import androidx.compose.runtime.Stable

@Stable
sealed interface BooksellerReviewViewState {
    data object Loading : BooksellerReviewViewState

    /**
     * Because it holds lambdas, two states with equal data but different callback instances
     * compare unequal.
     */
    data class BooksellerReviewSuccessViewState(
        val matNr: String,
        val content: BooksellerReviewContentViewState,
        val onBooksellerClicked: (Long) -> Unit,
        val onAllReviewClick: (Int?) -> Unit,
    ) : BooksellerReviewViewState

    data object BooksellerReviewEmptyViewState : BooksellerReviewViewState
}
