package eu.alvilio.adp.ui.review.allreviews

import eu.alvilio.adp.ui.review.CustomerReviewItemViewState

/**
 * No-op review item callback used by the phone preview.
 */
private object PreviewPhoneReviewClick : (CustomerReviewItemViewState) -> Unit {
    /**
     * Ignores the review item, so neither a report nor a navigation happens.
     */
    override fun invoke(reviewViewState: CustomerReviewItemViewState) {}
}
