/*
 * Supplies sample teaser states to Compose previews so the teaser can be rendered at design time
 * without loading data. The sequence holds a success state with a filled header and two customer
 * reviews, and an empty state whose header asks for a first review. Both states use no-op click
 * lambdas, so nothing navigates in a preview.
 */
package eu.alvilio.adp.ui.customerreview.reviewsteaser

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import androidx.compose.ui.tooling.preview.datasource.LoremIpsum

import eu.alvilio.adp.ui.R
import eu.alvilio.adp.ui.customerreview.common.header.CustomerReviewHeaderViewState
import eu.alvilio.adp.ui.customerreview.common.item.ReviewItemViewState
import eu.alvilio.ui.utils.StringResource
import eu.alvilio.ui.utils.StringValue

/**
 * A preview annotated with this provider is rendered once for each value in the sequence, so this
 * class yields one success rendering and one empty rendering.
 */
class CustomerReviewTeaserParameterProvider : PreviewParameterProvider<CustomerReviewTeaserViewState> {

    /**
     * The review texts come from Compose's LoremIpsum, which builds placeholder text of the given
     * word count. For example, LoremIpsum(10).values.joinToString() gives ten words joined by
     * commas, so the preview layout is tested with both short and long bodies. The empty state
     * mirrors what the state holder builds when there are no reviews: rating 0, empty rating
     * labels and a zero count label.
     */
    override val values: Sequence<CustomerReviewTeaserViewState> =
        sequenceOf(
            CustomerReviewTeaserViewState.CustomerReviewTeaserSuccessViewState(
                matNr = "A123",
                originalArticleTitle = "Harry Potter",
                header =
                CustomerReviewHeaderViewState(
                    title = StringValue("Das meinen unsere Kund*innen"),
                    reviewButtonNewReview = StringResource(
                        R.string.adp_review_button_custom_review
                    ),
                    reviewsCountLabel = StringValue("125 Bewertungen"),
                    rating = 4.8F,
                    ratingLabel = 4.8.toString(),
                    maxStars = 5,
                    maxStarsLabel = "/ 5.0"
                ),
                content =
                CustomerReviewContentViewState(
                    reviewItems = listOf(
                        ReviewItemViewState(
                            reviewText =
                            LoremIpsum(10).values
                                .joinToString(),
                            reviewFormatDescription =
                            LoremIpsum(
                                100,
                            ).values.joinToString(),
                            reviewHeadline = "",
                            rating = 4.2F,
                            reviewerDescription = "Erika Beispiel aus Sauerlach am 13.08.2020",
                            ratingLabel = "4/",
                            maxStars = 5,
                            reviewerId = 0,
                            reviewId = 0,
                            type = ReviewItemViewState.ReviewItemViewStateType.CUSTOMER
                        ),
                        ReviewItemViewState(
                            reviewText = "Geilo!",
                            reviewFormatDescription =
                            LoremIpsum(10).values
                                .joinToString(),
                            reviewHeadline = "",
                            rating = 2.5F,
                            reviewerDescription = "Max aus Dortmund am 13.08.2020",
                            ratingLabel = "3/",
                            maxStars = 5,
                            reviewerId = 0,
                            reviewId = 0,
                            type = ReviewItemViewState.ReviewItemViewStateType.CUSTOMER
                        )
                    )
                ),
                onCreateReviewClick = {
                },
                onReportReviewClick = {},
                onAllReviewClick = {}
            ),
            CustomerReviewTeaserViewState.CustomerReviewTeaserEmptyViewState(
                header =
                CustomerReviewHeaderViewState(
                    title = StringValue("Das meinen unsere Kund*innen"),
                    reviewButtonNewReview = StringResource(
                        R.string.adp_review_button_first_review
                    ),
                    reviewsCountLabel = StringValue("0 Bewertungen"),
                    rating = 0.0F,
                    ratingLabel = "",
                    maxStars = 5,
                    maxStarsLabel = ""
                ),
                onCreateReviewClick = {}
            )
        )
}
