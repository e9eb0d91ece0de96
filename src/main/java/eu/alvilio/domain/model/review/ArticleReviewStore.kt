/*
 * Pairs a nullable sapId with a description as one value.
 */
package eu.alvilio.domain.model.review

data class ArticleReviewStore(
	val sapId: Long?,
	val description: String?,
)
