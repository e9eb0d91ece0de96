/*
 * Holds one customer review of an article; every field except the two ids may be null.
 */
package eu.alvilio.domain.model.review

data class CustomerArticleReview(
    val reviewId: Int,
    val reviewerId: Int,
    val title: String?,
    val text: String?,
    val stars: Float?,
    val date: String?,
    val reviewerDescription: String?,
    val articleDescription: String?,
)
