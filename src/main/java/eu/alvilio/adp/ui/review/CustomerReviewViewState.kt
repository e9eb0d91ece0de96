/*
 * Models the review section's UI as loading, an empty state that offers only review creation, or a
 * success state with article data, content and click callbacks.
 */
package eu.alvilio.adp.ui.review

sealed interface CustomerReviewViewState {

    object Loading : CustomerReviewViewState

    data class CustomerReviewEmptyViewState(
        val header: CustomerReviewHeaderViewState,
        val onCreateReviewClick: () -> Unit,
    ) : CustomerReviewViewState

    /**
     * Report clicks receive the reported item, while review clicks receive an Int.
     */
    data class CustomerReviewSuccessViewState(
        val matNr: String,
        val originalArticleTitle: String,
        val header: CustomerReviewHeaderViewState,
        val content: CustomerReviewContentViewState,
        val onCreateReviewClick: () -> Unit,
        val onReportReviewClick: (CustomerReviewItemViewState) -> Unit,
        val onReviewClick: (Int) -> Unit,
        val onAllReviewClick: () -> Unit,
    ) : CustomerReviewViewState
}
