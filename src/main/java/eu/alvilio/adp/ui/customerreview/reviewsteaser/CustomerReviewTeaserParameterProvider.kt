package eu.alvilio.adp.ui.customerreview.reviewsteaser

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import androidx.compose.ui.tooling.preview.datasource.LoremIpsum

import eu.alvilio.adp.ui.R
import eu.alvilio.adp.ui.customerreview.common.header.CustomerReviewHeaderViewState
import eu.alvilio.adp.ui.customerreview.common.item.ReviewItemViewState
import eu.alvilio.ui.utils.StringResource
import eu.alvilio.ui.utils.StringValue

/**
 * Supplies preview states for the teaser: one success state with two reviews and one empty state.
 * The loading state is not included.
 */
class CustomerReviewTeaserParameterProvider : PreviewParameterProvider<CustomerReviewTeaserViewState> {

    /**
     * The empty entry mirrors the one built by CustomerReviewTeaserStateHolder. It has a zero
     * rating, a blank averageRating and reviewsCount, and the first-review button label, but uses
     * literal strings where the holder uses resources. The success entry pairs a 4.8 rating with
     * the "/ 5.0" suffix, as the holder's header does. All callbacks are no-ops, so tapping in a
     * preview changes nothing.
     */
    override val values: Sequence<CustomerReviewTeaserViewState> =
        sequenceOf(
            CustomerReviewTeaserViewState.CustomerReviewTeaserSuccessViewState(
                matNr = "A123",
                title = "Harry Potter",
                customerReviewHeaderViewState =
                CustomerReviewHeaderViewState(
                    title = StringValue("Das meinen unsere Kund*innen"),
                    buttonLabel = StringResource(
                        R.string.adp_review_button_custom_review
                    ),
                    subtitle = StringValue("125 Bewertungen"),
                    rating = 4.8F,
                    averageRating = 4.8.toString(),
                    fullRating = 5,
                    reviewsCount = "/ 5.0"
                ),
                customerReviewContentViewState =
                CustomerReviewContentViewState(
                    reviewItems = listOf(
                        ReviewItemViewState(
                            reviewText =
                            LoremIpsum(10).values
                                .joinToString(),
                            integrationIds =
                            LoremIpsum(
                                100,
                            ).values.joinToString(),
                            reviewTitle = "",
                            star = 4.2F,
                            reviewerFullName = "Erika Beispiel aus Sauerlach am 13.08.2020",
                            averageRating = "4/",
                            fullRating = 5,
                            reviewerId = 0,
                            reviewId = 0,
                            type = ReviewItemViewState.ReviewItemViewStateType.CUSTOMER
                        ),
                        ReviewItemViewState(
                            reviewText = "Geilo!",
                            integrationIds =
                            LoremIpsum(10).values
                                .joinToString(),
                            reviewTitle = "",
                            star = 2.5F,
                            reviewerFullName = "Max aus Dortmund am 13.08.2020",
                            averageRating = "3/",
                            fullRating = 5,
                            reviewerId = 0,
                            reviewId = 0,
                            type = ReviewItemViewState.ReviewItemViewStateType.CUSTOMER
                        )
                    )
                ),
                onCustomerReviewsClicked = {
                },
                onReportClicked = {},
                onNavigateToAllReviews = {}
            ),
            CustomerReviewTeaserViewState.CustomerReviewTeaserEmptyViewState(
                customerReviewHeaderViewState =
                CustomerReviewHeaderViewState(
                    title = StringValue("Das meinen unsere Kund*innen"),
                    buttonLabel = StringResource(
                        R.string.adp_review_button_first_review
                    ),
                    subtitle = StringValue("0 Bewertungen"),
                    rating = 0.0F,
                    averageRating = "",
                    fullRating = 5,
                    reviewsCount = ""
                ),
                onCustomerReviewsClicked = {}
            )
        )
}
