package eu.alvilio.adp.ui.customerreview.reviewsscreen.filter

import eu.alvilio.ui.chipflow.ChipFlowViewState

/**
 * The view state for the filter modal view.
 *
 */
data class CustomerReviewFilterModalViewState(
    val sortChips: ChipFlowViewState,
    val filterChips: ChipFlowViewState
)
