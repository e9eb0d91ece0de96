/*
 * Reads bookseller and customer reviews for an article from the review API, maps each element to
 * its domain model, and forwards report requests. Both loaders pick one of two API calls depending
 * on whether a creationsId is given, sending it as werkId only when it is present.
 */
package eu.alvilio.adp.data.repository

import eu.alvilio.adp.data.mapper.BooksellerArticleReviewContainerMapper
import eu.alvilio.adp.data.mapper.CustomerArticleReviewMapper
import eu.alvilio.adp.data.remote.review.ReviewAPI
import eu.alvilio.adp.domain.repository.ArticleReviewRepository
import eu.alvilio.domain.model.review.BooksellerArticleReview
import eu.alvilio.domain.model.review.CustomerArticleReview
import javax.inject.Inject

class ArticleArticleReviewRepositoryImpl @Inject constructor(
    private val reviewApi: ReviewAPI,
    private val customerReviewMapper: CustomerArticleReviewMapper,
    private val booksellerReviewMapper: BooksellerArticleReviewContainerMapper
) : ArticleReviewRepository {

    override suspend fun getBooksellerReviews(
        matNr: String,
        creationsId: Long?
    ): List<BooksellerArticleReview> {
        // Only page 0 is requested, so bookseller reviews beyond the first page are never
        // returned.
        val entity = if (creationsId == null) {
            reviewApi.getBooksellerReviews(matNr = matNr, page = 0)
        } else {
            reviewApi.getBooksellerReviews(matNr = matNr, werkId = creationsId, page = 0)
        }

        return entity.elemente.map { booksellerReviewMapper.mapFromEntity(it) }
    }


    override suspend fun getCustomerReviews(
        matNr: String,
        creationsId: Long?,
        maxReviewCountToLoad: Int?
    ): List<CustomerArticleReview> {
        // A null limit falls back to 10; for example, passing null requests elementsPerPage = 10.
        val maxReviewCountToLoadValue = maxReviewCountToLoad ?: 10

        val entity = if (creationsId == null) {
            reviewApi.getCustomerReviews(
                matNr = matNr,
                elementsPerPage = maxReviewCountToLoadValue
            )
        } else {
            reviewApi.getCustomerReviews(
                matNr = matNr,
                werkId = creationsId,
                elementsPerPage = maxReviewCountToLoadValue
            )
        }

        // Containers whose bewertung is null are dropped rather than mapped, so the result can be
        // shorter than the requested page size.
        return entity.elemente.mapNotNull { container ->
            container.bewertung?.let { customerReviewMapper.mapFromEntity(it) }
        }
    }

    override suspend fun reportReview(id: Int) {
        reviewApi.reportReview(bewertungId = id)
    }
}
