/*
 * Declares suspending loads of bookseller and customer reviews by matNr and optional creationsId,
 * plus reporting a review by id; customer loads take an optional count limit.
 */
package eu.alvilio.adp.domain.repository

import eu.alvilio.domain.model.review.BooksellerArticleReview
import eu.alvilio.domain.model.review.CustomerArticleReview

interface ArticleReviewRepository {
    suspend fun getBooksellerReviews(
        matNr: String,
        creationsId: Long?,
    ): List<BooksellerArticleReview>

    suspend fun getCustomerReviews(
        matNr: String,
        creationsId: Long?,
        maxReviewCountToLoad: Int? = null,
    ): List<CustomerArticleReview>

    suspend fun reportReview(
        id: Int,
    )
}
