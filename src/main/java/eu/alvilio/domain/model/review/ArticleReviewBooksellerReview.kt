/*
 * Holds one review's title, text, star rating, date and descriptions, all nullable.
 */
package eu.alvilio.domain.model.review

data class ArticleReviewBooksellerReview(
	val title: String?,
	val text: String?,
	val stars: Float?,
	val date: String?,
	val reviewerDescription: String?,
	val articleDescription: String?,
)
