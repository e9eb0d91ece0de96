/*
 * Supplies sample states for Compose previews of the bookseller review section. The sequence holds
 * two cases, a success state with two filled review items and the empty state, so a preview using
 * this provider renders both; Loading is not among them. Both success callbacks are no-ops, so
 * clicks in a preview do nothing. Review texts and headlines come from the tooling's placeholder
 * text generator joined into one string, which gives both short and long text to lay out.
 */
package eu.alvilio.adp.ui.booksellerreview

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import androidx.compose.ui.tooling.preview.datasource.LoremIpsum

import eu.alvilio.adp.ui.customerreview.common.item.ReviewItemViewState

class BooksellerReviewParameterProvider : PreviewParameterProvider<BooksellerReviewViewState> {
    /**
     * Every sample item has imageUrl set to null, so these previews only show rows without a
     * bookseller image.
     */
    override val values: Sequence<BooksellerReviewViewState> =
        sequenceOf(
            BooksellerReviewViewState.BooksellerReviewSuccessViewState(
                matNr = "A123",
                content = BooksellerReviewContentViewState(
                    listOf(
                        BooksellerReviewItemViewState(
                            reviewItem = ReviewItemViewState(
                                reviewerDescription = "Erika Mustermann aus Sauerlach am 13.08.2020",
                                reviewFormatDescription = "",
                                rating = 4.2f,
                                ratingLabel = "4/",
                                maxStars = 5,
                                reviewText = LoremIpsum(10).values.joinToString(),
                                reviewHeadline = LoremIpsum(100).values.joinToString(),
                                reviewId = 0,
                                reviewerId = 0,
                                type = ReviewItemViewState.ReviewItemViewStateType.BOOKSELLER,
                            ),
                            name = "Petra Beispiel",
                            bookStoreName = "Münster Arcaden",
                            booksellerProfileId = 123123,
                            imageUrl = null,
                        ),
                        BooksellerReviewItemViewState(
                            reviewItem = ReviewItemViewState(
                                reviewerDescription = "Max aus Dortmund am 13.08.2020",
                                reviewFormatDescription = "",
                                rating = 2.5f,
                                ratingLabel = "3/",
                                maxStars = 5,
                                reviewText = "Geilo!",
                                reviewHeadline = LoremIpsum(10).values.joinToString(),
                                reviewId = 0,
                                reviewerId = 0,
                                type = ReviewItemViewState.ReviewItemViewStateType.BOOKSELLER,
                            ),
                            name = "Hans Peter Muster",
                            bookStoreName = "Borkum",
                            booksellerProfileId = 1234234,
                            imageUrl = null,
                        ),
                    )
                ),
                onBooksellerClicked = {},
                onAllReviewClick = {}
            ),
            BooksellerReviewViewState.BooksellerReviewEmptyViewState

        )
}
