/*
 * Supplies one fixed Success state for Compose previews of the all-reviews screen. The list flow
 * keeps its empty default, so the preview shows only the header. That header has a long title that
 * tests the title layout.
 */
package eu.alvilio.adp.ui.customerreview.allreviews

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import eu.alvilio.adp.ui.R
import eu.alvilio.adp.ui.customerreview.CustomerReviewHeaderViewState
import eu.alvilio.ui.utils.StringResource
import eu.alvilio.ui.utils.StringValue

internal class AllCustomerReviewsViewStateParameterProvider : PreviewParameterProvider<AllCustomerReviewsViewModel.AllCustomerReviewsViewState.Success> {

    override val values = sequenceOf(
        AllCustomerReviewsViewModel.AllCustomerReviewsViewState.Success(
            matNr = "123",
            headerViewState = CustomerReviewHeaderViewState(
                title = StringValue("Harry Potter und passt der Titel in maximal zwei Zeileeeeeeeeeeen"),
                reviewCountText = StringValue("123 Bewertungen"),
                actionButtonText = StringResource(
                    resId = R.string.adp_review_button_custom_review,
                    formatArgs = emptyArray(),
                ),
                averageRatingNumber = 4.8f,
                averageRatingNumberText = "4.8",
                averageRatingMax = 5,
                averageRatingMaxText = "/ 5.0",
            )
        )
    )
}
