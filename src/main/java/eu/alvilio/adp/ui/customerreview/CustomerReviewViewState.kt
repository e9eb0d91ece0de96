/*
 * Models the review section as three states: Loading; an empty state with a header and a
 * create-review callback; and a success state with the header, mapped review items, article data
 * and the click callbacks that the UI invokes.
 */
package eu.alvilio.adp.ui.customerreview

import eu.alvilio.adp.ui.customerreview.item.ReviewItemViewState

sealed interface CustomerReviewViewState {

    data object Loading : CustomerReviewViewState

    data class CustomerReviewEmptyViewState(
        val header: CustomerReviewHeaderViewState,
        val onCreateReviewClick: () -> Unit,
    ) : CustomerReviewViewState

    data class CustomerReviewSuccessViewState(
        val matNr: String,
        val originalArticleTitle: String,
        val header: CustomerReviewHeaderViewState,
        val content: CustomerReviewContentViewState,
        val onCreateReviewClick: () -> Unit,
        val onReportReviewClick: (ReviewItemViewState) -> Unit,
        val onAllReviewClick: (Int) -> Unit,
    ) : CustomerReviewViewState

}
