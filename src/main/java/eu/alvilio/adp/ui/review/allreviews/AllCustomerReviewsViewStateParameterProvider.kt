/*
 * Supplies one fixed Success state to Compose previews of the all-reviews screen. Its header holds
 * sample text and a 4.8 rating. Only the number and header are given, so the review list is the
 * default empty flow and no review index is preselected. As a result, previews show the header
 * alone, without any review items.
 */
package eu.alvilio.adp.ui.review.allreviews

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import eu.alvilio.adp.ui.R
import eu.alvilio.adp.ui.review.CustomerReviewHeaderViewState
import eu.alvilio.ui.utils.StringResource
import eu.alvilio.ui.utils.StringValue

class AllCustomerReviewsViewStateParameterProvider : PreviewParameterProvider<AllCustomerReviewsViewModel.AllCustomerReviewsViewState.Success> {
    /**
     * A single-element sequence, so each preview using this provider renders exactly once.
     */
    override val values = sequenceOf(
        AllCustomerReviewsViewModel.AllCustomerReviewsViewState.Success(
            "123",
            CustomerReviewHeaderViewState(
            articleTitle = StringValue("Harry Potter und passt der Titel in maximal zwei Zeileeeeeeeeeen"),
            buttonText = StringResource(R.string.adp_review_button_custom_review),
            reviewCount = StringValue("123 Bewertungen"),
            rating = 4.8f,
            ratingText = "4.8",
            ratingMax = 5,
            ratingSuffix = "/ 5.0"
        )),
    )
}
