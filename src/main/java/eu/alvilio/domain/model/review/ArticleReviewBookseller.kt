/*
 * Carries a bookseller's nullable id, name and image URL as one value.
 */
package eu.alvilio.domain.model.review

data class ArticleReviewBookseller(
	val booksellerId: Long?,
	val name: String?,
	val imageUrl: String?,
)
