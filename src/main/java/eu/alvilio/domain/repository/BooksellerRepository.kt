/*
 * Serves bookseller data: a profile by string id, and reviews by numeric id. Reviews come either
 * as one list, where reviewPerPage defaults to null, or as a Flowable of PagingData pages.
 */
package eu.alvilio.domain.repository

import androidx.paging.PagingData

import eu.alvilio.domain.model.BooksellerProfile
import eu.alvilio.domain.model.review.BooksellerReview

import io.reactivex.Flowable
import io.reactivex.Single

interface BooksellerRepository {
    fun getBooksellerPortrait(booksellerId: String): Single<BooksellerProfile>

    fun getReviews(
        booksellerId: Long,
        reviewPerPage: Int? = null
    ): Single<List<BooksellerReview>>

    fun getReviewsPaged(booksellerId: Long): Flowable<PagingData<BooksellerReview>>
}
