/*
 * Supplies two header view states for previews, in a fixed order. The first is an empty header
 * with zero rating and blank rating texts. The second is a filled header with a 4.8 rating, a long
 * title and a review count.
 */
package eu.alvilio.adp.ui.review.common

import eu.alvilio.adp.ui.R
import eu.alvilio.adp.ui.review.CustomerReviewHeaderViewState
import eu.alvilio.ui.utils.StringResource
import eu.alvilio.ui.utils.StringValue
import androidx.compose.ui.tooling.preview.PreviewParameterProvider

class CustomerReviewHeaderParameterProvider : PreviewParameterProvider<CustomerReviewHeaderViewState> {
    /**
     * sequenceOf evaluates both builders as soon as the provider is constructed, not lazily.
     */
    override val values =
        sequenceOf(
            createAdpReviewScreenHeader(),
            createAllReviewScreenHeader(),
        )

    /**
     * Every rating field is zero or empty here, and the call to action uses the first-review
     * string resource.
     */
    private fun createAdpReviewScreenHeader() =
        CustomerReviewHeaderViewState(
            title = StringValue("Das meinen unsere Kund*innen"),
            callToActionText = StringResource(R.string.adp_review_button_first_review),
            reviews = StringValue("0 Bewertungen"),
            rating = 0f,
            ratingText = "",
            maxStars = 5,
            maxStarsText = "",
        )

    /**
     * The title is deliberately long so that layouts can be checked against a title running past
     * one line.
     */
    private fun createAllReviewScreenHeader() =
        CustomerReviewHeaderViewState(
            title = StringValue("Harry Potter und passt der Titel in maximal zwei Zeileeeeeeeeeeen"),
            callToActionText = StringResource(R.string.adp_review_button_custom_review),
            reviews = StringValue("125 Bewertungen"),
            rating = 4.8f,
            ratingText = "4.8",
            maxStars = 5,
            maxStarsText = "/ 5.0",
        )
}
