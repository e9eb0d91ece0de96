/*
 * Builds a paged stream of bookseller reviews for one article. A Pager asks its factory for a
 * DefaultPagingSource, whose fetch lambda loads one page from the review API. Each entity is
 * mapped through the mapper into a domain review, and the server's page count is reported
 * alongside.
 */
package eu.alvilio.adp.data.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import eu.alvilio.adp.data.mapper.BooksellerArticleReviewContainerMapper
import eu.alvilio.adp.data.remote.review.ReviewAPI
import eu.alvilio.adp.domain.repository.BooksellerReviewPagedRepository
import eu.alvilio.data.repository.DefaultPagingSource
import eu.alvilio.data.repository.PagingResult
import eu.alvilio.domain.model.review.BooksellerArticleReview
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/** Default implementation of the [BooksellerReviewPagedRepository] interface. */
class BooksellerArticleReviewPagedRepositoryImpl @Inject constructor(
    private val reviewApi: ReviewAPI,
    private val mapper: BooksellerArticleReviewContainerMapper,
) : BooksellerReviewPagedRepository {

    override fun getBooksellerReviewsPaged(
        matNr: String,
        creationsId: Long?,
    ): Flow<PagingData<BooksellerArticleReview>> {
        // The first request asks for page 0, pages hold ten items, and the next load starts once
        // the list is within five items of the loaded edge; the factory lambda runs again whenever
        // the Pager needs a fresh source.
        return Pager(
            config = PagingConfig(pageSize = 10, prefetchDistance = 5),
            pagingSourceFactory = {
                DefaultPagingSource(initialPage = 0, fetchData = { startPage ->
                    val reviews = if (creationsId != null) {
                        // A non-null creationsId is passed along to narrow the request.
                        reviewApi.getBooksellerReviews(matNr, creationsId, startPage)
                    } else {
                        // Without a creationsId, the overload that omits it is called.
                        reviewApi.getBooksellerReviews(matNr, startPage)
                    }
                    PagingResult(
                        elements = reviews.elemente.map(mapper::mapFromEntity),
                        totalPages = reviews.anzahlSeiten,
                    )
                })
            },
        ).flow
    }
}
