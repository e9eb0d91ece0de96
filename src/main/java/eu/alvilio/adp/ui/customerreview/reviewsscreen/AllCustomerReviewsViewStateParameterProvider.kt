/*
 * Supplies sample success states for Compose previews. It fills in a header, a filter bar and an
 * empty filter modal, and leaves the paged list and initially expanded index at their defaults.
 * The result is one preview with no review rows.
 */
package eu.alvilio.adp.ui.customerreview.reviewsscreen

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import eu.alvilio.adp.ui.R
import eu.alvilio.adp.ui.customerreview.common.header.CustomerReviewHeaderViewState
import eu.alvilio.adp.ui.customerreview.reviewsscreen.filter.CustomerReviewFilterModalViewState
import eu.alvilio.adp.ui.customerreview.reviewsscreen.filter.CustomerReviewFilterViewState
import eu.alvilio.ui.chipflow.ChipFlowViewState
import eu.alvilio.ui.design.element.chip.VISChipViewState
import eu.alvilio.ui.utils.StringResource
import eu.alvilio.ui.utils.StringValue

/**
 * Preview tooling reads values and renders the annotated composable once for each element.
 */
class AllCustomerReviewsViewStateParameterProvider :
    PreviewParameterProvider<AllCustomerReviewsViewState.Success> {

    /**
     * The sequence has exactly one element. The rating text is given as separate literal labels,
     * so changing rating or maxStars does not update ratingLabel or maxStarsLabel. For example,
     * rating 4.8f still shows "4.8". The long title string exercises header wrapping. The filter
     * modal gets empty ChipFlowViewState instances for its filter and sort chips.
     */
    override val values: Sequence<AllCustomerReviewsViewState.Success> =
        sequenceOf(
            AllCustomerReviewsViewState.Success(
                matNr = "123",
                headerViewState = CustomerReviewHeaderViewState(
                    title = StringValue("Harry Potter und passt der Titel in maximal zwei Zeileeeeeeeeeeen"),
                    reviewButtonNewReview = StringResource(R.string.adp_review_button_custom_review),
                    reviewsCountLabel = StringValue("123 Bewertungen"),
                    rating = 4.8f,
                    ratingLabel = "4.8",
                    maxStars = 5,
                    maxStarsLabel = "/ 5.0"
                ),
                filterViewState = CustomerReviewFilterViewState(
                    false,
                    reviewsCountLabel = StringValue("123 filtern Bewertungen"),
                    sortChipViewState = VISChipViewState(
                        label = StringValue("Sort")
                    ),
                    filterChipViewState = VISChipViewState(
                        label = StringValue("Sterne")
                    ),
                    filterModalViewState = CustomerReviewFilterModalViewState(
                        filterChips = ChipFlowViewState(),
                        sortChips = ChipFlowViewState(),
                    )
                )
            )
        )

}
