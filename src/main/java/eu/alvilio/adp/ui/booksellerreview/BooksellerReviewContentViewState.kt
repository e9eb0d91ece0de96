/*
 * Holds the bookseller review entries to render, in list order.
 */
package eu.alvilio.adp.ui.booksellerreview

data class BooksellerReviewContentViewState(
    val reviewItems: List<BooksellerReviewItemViewState>
)
