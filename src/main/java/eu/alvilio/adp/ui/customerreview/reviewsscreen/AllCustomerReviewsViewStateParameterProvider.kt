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
 * Supplies one sample Success state for Compose previews. listItems keeps its empty default, so
 * the preview shows the header and filter but no reviews.
 */
class AllCustomerReviewsViewStateParameterProvider :
    PreviewParameterProvider<AllCustomerReviewsViewState.Success> {

    override val values: Sequence<AllCustomerReviewsViewState.Success> =
        sequenceOf(
            AllCustomerReviewsViewState.Success(
                matNr = "123",
                headerViewState = CustomerReviewHeaderViewState(
                    productTitle = StringValue("Harry Potter und passt der Titel in maximal zwei Zeileeeeeeeeeeen"),
                    ratingTitle = StringResource(R.string.adp_review_button_custom_review),
                    ratingSubTitle = StringValue("123 Bewertungen"),
                    avgRating = 4.8f,
                    avgRatingValueText = "4.8",
                    maxStars = 5,
                    maxStarsText = "/ 5.0"
                ),
                filterViewState = CustomerReviewFilterViewState(
                    false,
                    selectedFilter = StringValue("123 filtern Bewertungen"),
                    selectedSort = VISChipViewState(
                        label = StringValue("Sort")
                    ),
                    selectedRating = VISChipViewState(
                        label = StringValue("Sterne")
                    ),
                    modalViewState = CustomerReviewFilterModalViewState(
                        ratingFilterRows = ChipFlowViewState(),
                        sortRows = ChipFlowViewState(),
                    )
                )
            )
        )

}
