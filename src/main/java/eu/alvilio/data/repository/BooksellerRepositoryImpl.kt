/*
 * Serves bookseller profile and review data from the remote API as Rx types, turning API entities
 * into domain models through the injected mappers. The portrait call and the one-shot review call
 * each map a Single returned by BooksellerAPI. The paged call builds a Paging Pager whose factory
 * creates a BooksellerReviewPagingSource and hands it the API, the review mapper and both
 * schedulers.
 */
package eu.alvilio.data.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.rxjava2.flowable

import eu.alvilio.data.mapper.BooksellerProfileMapper
import eu.alvilio.data.mapper.BooksellerReviewMapper
import eu.alvilio.data.remote.bookseller.BooksellerAPI
import eu.alvilio.data.repository.datasource.BooksellerReviewPagingSource
import eu.alvilio.domain.injection.IOScheduler
import eu.alvilio.domain.injection.ObserverScheduler
import eu.alvilio.domain.model.BooksellerProfile
import eu.alvilio.domain.model.review.BooksellerReview
import eu.alvilio.domain.repository.BooksellerRepository

import io.reactivex.Flowable
import io.reactivex.Scheduler
import io.reactivex.Single

import javax.inject.Inject

class BooksellerRepositoryImpl @Inject constructor(private val booksellerProfileMapper: BooksellerProfileMapper,
                                                   private val booksellerAPI: BooksellerAPI,
                                                   private val booksellerReviewMapper: BooksellerReviewMapper,
                                                   @IOScheduler private val executor: Scheduler,
                                                   @ObserverScheduler private val scheduler: Scheduler) : BooksellerRepository {

    override fun getBooksellerPortrait(booksellerId: String): Single<BooksellerProfile> =
            booksellerAPI.getPortrait(booksellerId).map { booksellerProfileMapper.mapFromEntity(it) }

    /**
     * A null reviewPerPage sends BooksellerAPI.REVIEWS_PER_PAGE_DEFAULT, and only the elemente
     * list of the response is mapped, so any other response fields are dropped.
     */
    override fun getReviews(booksellerId: Long, reviewPerPage: Int?): Single<List<BooksellerReview>> =
            booksellerAPI.getReviews(booksellerId = booksellerId,
                                     resultsPerPage = reviewPerPage ?: BooksellerAPI.REVIEWS_PER_PAGE_DEFAULT)
                    .map { it.elemente.map { booksellerReviewMapper.mapFromEntity(it) } }

    override fun getReviewsPaged(booksellerId: Long): Flowable<PagingData<BooksellerReview>> {
        // With pageSize 30 and prefetchDistance 15, the next page is requested once the UI gets
        // within 15 items of the end of loaded data, for example at item 15 of the first 30.
        val pagingConfig = PagingConfig(pageSize = 30, prefetchDistance = 15)
        // Paging calls this factory again on every invalidation, so each refresh gets a new paging
        // source instead of reusing a spent one.
        val pager = Pager(pagingConfig) {
            BooksellerReviewPagingSource(booksellerId,
                                         booksellerAPI,
                                         booksellerReviewMapper,
                                         executor,
                                         scheduler)
        }
        return pager.flowable
    }
}
