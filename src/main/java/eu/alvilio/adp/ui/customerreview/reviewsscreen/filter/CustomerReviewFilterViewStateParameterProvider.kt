/*
 * Supplies fixed sample filter states so Compose previews can render the filter view without real
 * data. Both samples share the same count label, chip labels and empty modal chip flows, and
 * neither is loading. They differ only in chip state: the first shows both chips in the default
 * state, the second shows them selected and active, with an upward arrow icon added to the sort
 * chip.
 */
package eu.alvilio.adp.ui.customerreview.reviewsscreen.filter

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import eu.alvilio.adp.ui.R
import eu.alvilio.ui.chipflow.ChipFlowViewState
import eu.alvilio.ui.design.element.chip.VISChipState
import eu.alvilio.ui.design.element.chip.VISChipViewState
import eu.alvilio.ui.utils.StringResource
import eu.alvilio.ui.utils.StringValue

/**
 * The stable preview parameter provider for the filter view.
 */
class CustomerReviewFilterViewStateParameterProvider :
    PreviewParameterProvider<CustomerReviewFilterViewState> {

    /**
     * A getter rather than a stored property, so each read builds a new sequence of new state
     * objects. The preview tooling renders one preview per element, here two, in the order listed.
     * The count and star labels are literal StringValue text, while the sort label comes from a
     * string resource.
     */
    override val values: Sequence<CustomerReviewFilterViewState>
        get() = sequenceOf(
            CustomerReviewFilterViewState(
                isLoading = false,
                reviewsCountLabel = StringValue("125 Bewertungen filtern"),
                sortChipViewState = VISChipViewState(
                    chipState = VISChipState.DEFAULT,
                    label = StringResource(R.string.adp_review_all_reviews_sort_date),
                ),
                filterChipViewState = VISChipViewState(
                    chipState = VISChipState.DEFAULT,
                    label = StringValue("Sterne"),
                ),
                filterModalViewState = CustomerReviewFilterModalViewState(
                    sortChips = ChipFlowViewState(),
                    filterChips = ChipFlowViewState(),
                ),
            ),
            CustomerReviewFilterViewState(
                isLoading = false,
                reviewsCountLabel = StringValue("125 Bewertungen filtern"),
                sortChipViewState = VISChipViewState(
                    chipState = VISChipState.SELECTED_ACTIVE,
                    label = StringResource(R.string.adp_review_all_reviews_sort_date),
                    trailingIconResId = R.drawable.icon_arrow_navigation_up,
                ),
                filterChipViewState = VISChipViewState(
                    chipState = VISChipState.SELECTED_ACTIVE,
                    label = StringValue("Sterne"),
                ),
                filterModalViewState = CustomerReviewFilterModalViewState(
                    sortChips = ChipFlowViewState(),
                    filterChips = ChipFlowViewState(),
                ),
            ),
        )
}
