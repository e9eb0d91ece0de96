/*
 * Holds one review's title, text, star rating, date and descriptions, any of them possibly null.
 */
package eu.alvilio.domain.model.review

data class BooksellerReviewArticleReview(
    val title: String?,
    val text: String?,
    val stars: Float?,
    val date: String?,
    val reviewerDescription: String?,
    val articleDescription: String?,
)
