/*
 * Holds the list of review item states that the customer review teaser shows.
 */
package eu.alvilio.adp.ui.customerreview.reviewsteaser

import eu.alvilio.adp.ui.customerreview.common.item.ReviewItemViewState

data class CustomerReviewContentViewState(
    val reviewItems: List<ReviewItemViewState>
)
