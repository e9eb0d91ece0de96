/*
 * Immutable snapshot the review filter bar is drawn from: loading flag, count label, sort and
 * filter chips, and the modal's chip flows.
 */
package eu.alvilio.adp.ui.customerreview.reviewsscreen.filter

import eu.alvilio.ui.design.element.chip.VISChipViewState
import eu.alvilio.ui.utils.StringProvider

data class CustomerReviewFilterViewState(
    val isLoading: Boolean,
    val reviewsCountLabel: StringProvider,
    val sortChipViewState: VISChipViewState,
    val filterChipViewState: VISChipViewState,
    val filterModalViewState: CustomerReviewFilterModalViewState,
)
