/*
 * Wraps the review item states shown in the review content list.
 */
package eu.alvilio.adp.ui.customerreview

import eu.alvilio.adp.ui.customerreview.item.ReviewItemViewState

data class CustomerReviewContentViewState(
    val reviewItems: List<ReviewItemViewState>
)
