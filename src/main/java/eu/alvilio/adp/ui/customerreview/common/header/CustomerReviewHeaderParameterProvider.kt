/*
 * Feeds two header states to Compose previews through the values sequence: one with a long title,
 * a 125-review count and a 4.8 of 5 rating, and one with no count, zero rating and blank labels.
 */
package eu.alvilio.adp.ui.customerreview.common.header

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import eu.alvilio.adp.ui.R
import eu.alvilio.ui.utils.StringResource
import eu.alvilio.ui.utils.StringValue

// Sample header states for previews: the review teaser header and the all-reviews header.
class CustomerReviewHeaderParameterProvider : PreviewParameterProvider<CustomerReviewHeaderViewState> {
    /**
     * Both builders run once, when the provider is constructed, and their order here is the
     * preview order.
     */
    override val values: Sequence<CustomerReviewHeaderViewState> = sequenceOf(
        createReviewTeaserScreenHeader(),
        createAllReviewScreenHeader()
    )

    /**
     * ratingLabel and rating hold the same 4.8 as text and as a float, so change them together.
     */
    private fun createAllReviewScreenHeader() = CustomerReviewHeaderViewState(
        title = StringValue("Harry Potter und passt der Titel in maximal zwei Zeileeeeeeeeeeen"),
        reviewButtonNewReview = StringResource(R.string.adp_review_button_custom_review),
        reviewsCountLabel = StringValue("125 Bewertungen"),
        ratingLabel = "4.8",
        rating = 4.8f,
        maxStars = 5,
        maxStarsLabel = "/ 5.0"
    )

    /**
     * A null reviewsCountLabel and empty labels stand for no reviews yet, paired with the
     * first-review button resource.
     */
    private fun createReviewTeaserScreenHeader() = CustomerReviewHeaderViewState(
        title = StringValue("Das meinen unsere Kund*innen"),
        reviewButtonNewReview = StringResource(R.string.adp_review_button_first_review),
        reviewsCountLabel = null,
        ratingLabel = "",
        rating = 0f,
        maxStars = 5,
        maxStarsLabel = ""
    )
}
