/*
 * Adapts a review-item callback into a function object that forwards each invoked item unchanged.
 */
package eu.alvilio.adp.ui.review.allreviews

import eu.alvilio.adp.ui.review.CustomerReviewItemViewState

private class ReportReviewAction(
    private val onReportReviewClick: (CustomerReviewItemViewState) -> Unit,
) : (CustomerReviewItemViewState) -> Unit {
    override fun invoke(it: CustomerReviewItemViewState) {
        onReportReviewClick(it)
    }
}
