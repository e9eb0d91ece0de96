/*
 * Supplies two sample header states for Compose previews. One has zero reviews and empty rating
 * labels, and the other has a 4.8 of 5 rating and a long title. Any preview parameter using this
 * provider renders once per state, in the order they appear in values.
 */
package eu.alvilio.adp.ui.customerreview.header

import eu.alvilio.adp.ui.R
import eu.alvilio.adp.ui.customerreview.CustomerReviewHeaderViewState
import eu.alvilio.ui.utils.StringResource
import eu.alvilio.ui.utils.StringValue
import kotlin.sequences.Sequence
import kotlin.sequences.sequenceOf
import androidx.compose.ui.tooling.preview.PreviewParameterProvider

class CustomerReviewHeaderParameterProvider :
    PreviewParameterProvider<CustomerReviewHeaderViewState> {
    override val values: Sequence<CustomerReviewHeaderViewState> = sequenceOf(
        createAdpReviewScreenHeader(),
        createAllReviewScreenHeader()
    )

    /**
     * In this zero-review case, both rating labels are empty, so RatingBarHeader draws only the
     * stars at rating 0.
     */
    private fun createAdpReviewScreenHeader() = CustomerReviewHeaderViewState(
        title = StringValue("Das meinen unsere Kund*innen"),
        reviewButtonNewReview = StringResource(R.string.adp_review_button_first_review),
        reviewsCountLabel = StringValue("0 Bewertungen"),
        rating = 0f,
        ratingLabel = "",
        maxStars = 5,
        maxStarsLabel = ""
    )

    /**
     * This filled case uses a long title to exercise the two-line ellipsis, and sets "4.8" and "/
     * 5.0" so both baseline-aligned labels appear.
     */
    private fun createAllReviewScreenHeader() = CustomerReviewHeaderViewState(
        title = StringValue("Harry Potter und passt der Titel in maximal zwei Zeileeeeeeeeeeen"),
        reviewButtonNewReview = StringResource(R.string.adp_review_button_custom_review),
        reviewsCountLabel = StringValue("125 Bewertungen"),
        rating = 4.8f,
        ratingLabel = "4.8",
        maxStars = 5,
        maxStarsLabel = "/ 5.0"
    )
}
