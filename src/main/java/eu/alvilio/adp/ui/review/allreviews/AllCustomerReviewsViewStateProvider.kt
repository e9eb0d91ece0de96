/*
 * Supplies one sample AllCustomerReviewsViewState for Compose previews of the all-reviews screen.
 */
package eu.alvilio.adp.ui.review.allreviews

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import eu.alvilio.adp.ui.R
import eu.alvilio.adp.ui.review.CustomerReviewHeaderViewState
import eu.alvilio.adp.ui.review.allreviews.AllCustomerReviewsViewModel.AllCustomerReviewsViewState
import eu.alvilio.ui.utils.StringResource
import eu.alvilio.ui.utils.StringValue

class AllCustomerReviewsViewStateProvider: PreviewParameterProvider<AllCustomerReviewsViewState> {
    override val values: Sequence<AllCustomerReviewsViewState> =
        sequenceOf(
            AllCustomerReviewsViewState(
                "123",
                CustomerReviewHeaderViewState(
                    StringValue("Harry Potter und passt der Titel in maximal zwei Zeileeeeeeeeeeen"),
                    StringResource(R.string.adp_review_button_custom_review),
                    StringValue("123 Bewertungen"),
                    4.8f,
                    "4.8",
                    5,
                    "/ 5.0"
                )
            )
        )
}
