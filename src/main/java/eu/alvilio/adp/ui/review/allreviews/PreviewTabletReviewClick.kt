package eu.alvilio.adp.ui.review.allreviews

import eu.alvilio.adp.ui.review.CustomerReviewItemViewState

/**
 * No-op review item callback used by the tablet preview.
 */
private object PreviewTabletReviewClick : (CustomerReviewItemViewState) -> Unit {
    /**
     * Ignores the review item, so the tablet preview performs no action.
     */
    override fun invoke(reviewViewState: CustomerReviewItemViewState) {}
}
