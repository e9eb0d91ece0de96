/*
 * Supplies sample review view states to Compose previews, so a preview taking this provider
 * renders once per value. The sequence yields two states: a filled success state whose header and
 * two review items carry sample data, and an empty state whose header shows zero reviews.
 */
package eu.alvilio.adp.ui.review

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import androidx.compose.ui.tooling.preview.datasource.LoremIpsum
import eu.alvilio.adp.ui.R
import eu.alvilio.ui.utils.StringResource
import eu.alvilio.ui.utils.StringValue
import kotlin.sequences.Sequence
import kotlin.sequences.sequenceOf

class CustomerReviewParameterProvider : PreviewParameterProvider<CustomerReviewViewState> {

    /**
     * Built with sequenceOf, so both states are created when the provider is constructed. The
     * success state takes two strings, header, content and four no-op lambdas, while the empty
     * state takes a header and one no-op lambda, so any callbacks do nothing in previews.
     * LoremIpsum(n).values.joinToString() turns the placeholder sequence into one String for
     * headlines and bodies. The empty header uses rating 0.0 with blank labels and a different
     * button string resource.
     */
    override val values: Sequence<CustomerReviewViewState> = sequenceOf(
        CustomerReviewViewState.CustomerReviewSuccessViewState(
            "A123",
            "Harry Potter",
            CustomerReviewHeaderViewState(
                title = StringValue("Das meinen unsere Kund*innen"),
                reviewButtonNewReview = StringResource(R.string.adp_review_button_custom_review),
                reviewsCountLabel = StringValue("125 Bewertungen"),
                rating = 4.8f,
                ratingLabel = "4.8",
                maxStars = 5,
                maxStarsLabel = "/ 5.0"
            ),
            CustomerReviewContentViewState(
                reviewItems = listOf(
                    CustomerReviewItemViewState(
                        reviewerDescription = "Erika Musterfrau aus Musterstadt am 13.08.2020",
                        reviewFormatDescription = "",
                        rating = 4.2f,
                        ratingLabel = "4/",
                        maxStars = 5,
                        reviewHeadline = LoremIpsum(10).values.joinToString(),
                        reviewText = LoremIpsum(100).values.joinToString(),
                        reviewId = 0,
                        reviewerId = 0
                    ),
                    CustomerReviewItemViewState(
                        reviewerDescription = "Max aus Beispielstadt am 13.08.2020",
                        reviewFormatDescription = "",
                        rating = 2.5f,
                        ratingLabel = "3/",
                        maxStars = 5,
                        reviewHeadline = "Geilo!",
                        reviewText = LoremIpsum(10).values.joinToString(),
                        reviewId = 0,
                        reviewerId = 0
                    ),
                )
            ),
            {},
            {},
            {},
            {},
        ),
        CustomerReviewViewState.CustomerReviewEmptyViewState(
            CustomerReviewHeaderViewState(
                title = StringValue("Das meinen unsere Kund*innen"),
                reviewButtonNewReview = StringResource(R.string.adp_review_button_first_review),
                reviewsCountLabel = StringValue("0 Bewertungen"),
                rating = 0.0f,
                ratingLabel = "",
                maxStars = 5,
                maxStarsLabel = ""
            ),
            {}
        )
    )
}
