/*
 * Groups a review, its bookseller and its store; any part may be null.
 */
package eu.alvilio.domain.model.review

data class BooksellerArticleReview(
	val review: ArticleReviewBooksellerReview?,
	val bookseller: ArticleReviewBookseller?,
	val store: ArticleReviewStore?,
)
