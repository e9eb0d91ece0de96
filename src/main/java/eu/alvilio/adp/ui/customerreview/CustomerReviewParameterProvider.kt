/*
 * Supplies Compose preview sample states for the customer review screen. There is one success
 * state, with a filled header and two review items, and one empty state, whose header shows zero
 * reviews and the first-review button text. Every callback is an empty lambda, so actions in a
 * preview do nothing. Texts come from fixed strings, string resources and LoremIpsum.
 */
package eu.alvilio.adp.ui.customerreview

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import androidx.compose.ui.tooling.preview.datasource.LoremIpsum
import eu.alvilio.adp.ui.R
import eu.alvilio.adp.ui.customerreview.item.ReviewItemViewState
import eu.alvilio.ui.utils.StringResource
import eu.alvilio.ui.utils.StringValue

/**
 * Compose tooling renders an annotated preview once per element of values, so each of the two
 * states gets its own preview.
 */
class CustomerReviewParameterProvider : PreviewParameterProvider<CustomerReviewViewState> {

    /**
     * The success state mixes named and positional arguments, so the positional ones must stay in
     * constructor order when that constructor changes. LoremIpsum(n).values holds a single n-word
     * text, so joinToString only unwraps it; the first item's body uses 100 words, which gives a
     * long text. The empty state passes a zero rating and blank rating labels.
     */
    override val values: Sequence<CustomerReviewViewState> = sequenceOf(
        CustomerReviewViewState.CustomerReviewSuccessViewState(
            matNr = "A123",
            "Harry Potter",
            headerViewState = CustomerReviewHeaderViewState(
                title = StringValue("Das meinen unsere Kund*innen"),
                reviewButtonNewReview = StringResource(R.string.adp_review_button_custom_review),
                reviewsCountLabel = StringValue("125 Bewertungen"),
                rating = 4.8f,
                ratingLabel = "4.8",
                maxStars = 5,
                maxStarsLabel = "/ 5.0"
            ),
            reviewListViewState = CustomerReviewContentViewState(
                reviewItems = listOf(
                    ReviewItemViewState(
                        "Lena Beispiel-Mustermann aus Sauerlach am 13.08.2020",
                        "",
                        4.2f,
                        "4/",
                        5,
                        LoremIpsum(10).values.joinToString(),
                        LoremIpsum(100).values.joinToString(),
                        0,
                        0,
                        ReviewItemViewState.ReviewItemViewStateType.CUSTOMER
                    ),
                    ReviewItemViewState(
                        "Jonas aus Dortmund am 13.08.2020",
                        "",
                        2.5f,
                        "3/",
                        5,
                        "Geilo!",
                        LoremIpsum(10).values.joinToString(),
                        0,
                        0,
                        ReviewItemViewState.ReviewItemViewStateType.CUSTOMER
                    )
                )
            ),
            {},
            {},
            {_ ->}
        ),
        CustomerReviewViewState.CustomerReviewEmptyViewState(
            headerViewState = CustomerReviewHeaderViewState(
                title = StringValue("Das meinen unsere Kund*innen"),
                reviewButtonNewReview = StringResource(R.string.adp_review_button_first_review),
                reviewsCountLabel = StringValue("0 Bewertungen"),
                rating = 0f,
                ratingLabel = "",
                maxStars = 5,
                maxStarsLabel = ""
            ),
            onReviewHeaderAction = {})
    )
}
