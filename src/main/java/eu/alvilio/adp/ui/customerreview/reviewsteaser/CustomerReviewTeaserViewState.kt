/*
 * Models the review teaser's three UI states: loading, empty with a create-review action, and
 * filled with header, content and click callbacks.
 */
package eu.alvilio.adp.ui.customerreview.reviewsteaser

import eu.alvilio.adp.ui.customerreview.common.header.CustomerReviewHeaderViewState
import eu.alvilio.adp.ui.customerreview.common.item.ReviewItemViewState

/**
 * Being sealed, a when over these states can be exhaustive without an else branch.
 */
sealed interface CustomerReviewTeaserViewState {
    data object Loading : CustomerReviewTeaserViewState

    data class CustomerReviewTeaserEmptyViewState(
        val header: CustomerReviewHeaderViewState,
        val onCreateReviewClick: () -> Unit,
    ) : CustomerReviewTeaserViewState

    /**
     * The lambdas take part in data-class equality, so two states are equal only if they hold the
     * same callback instances.
     */
    data class CustomerReviewTeaserSuccessViewState(
        val matNr: String,
        val originalArticleTitle: String,
        val header: CustomerReviewHeaderViewState,
        val content: CustomerReviewContentViewState,
        val onCreateReviewClick: () -> Unit,
        val onReportReviewClick: (ReviewItemViewState) -> Unit,
        val onAllReviewClick: (Int?) -> Unit,
    ) : CustomerReviewTeaserViewState
}
