/*
 * Wraps the ordered list of individual review row states for display.
 */
package eu.alvilio.adp.ui.review

data class CustomerReviewContentViewState(
    val reviewItems: List<CustomerReviewItemViewState>
)
